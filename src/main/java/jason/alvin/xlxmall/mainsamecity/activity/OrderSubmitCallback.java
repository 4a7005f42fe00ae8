/*
 * Turns the group-buy order submit response into a result dialog on the activity's
 * groupBuyPayDialog, always showing the server msg. Status 200 shows it with mode 1 and one pair
 * of button labels; any other status uses mode 0 and a retry pair.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class OrderSubmitCallback extends com.lzy.okgo.callback.StringCallback {
    final MakeAppointmentActivity activity;

    OrderSubmitCallback(MakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            Order.GroupBuyOrderSubmitResult result = new Gson().fromJson(json, Order.GroupBuyOrderSubmitResult.class);
            if (result.status == 200) {
                this.activity.groupBuyPayDialog.showResult("支付结果", result.msg, "返回上一页", "查看支付结果", 1);
            } else {
                this.activity.groupBuyPayDialog.showResult("支付结果", result.msg, "重新支付", "我已支付", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(this.activity, "服务器连接失败");
    }
}
