/*
 * Parses a payment-submission response and reports the outcome in groupBuyPopup, always passing
 * along the server msg.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class PayResultCallback2 extends com.lzy.okgo.callback.StringCallback {
    final SameCityDetailActivity activity;

    PayResultCallback2(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        try {
            Order.GroupBuyOrderSubmitResult result = new Gson().fromJson(body, Order.GroupBuyOrderSubmitResult.class);
            if (result.status == 200) {
                // Status 200 opens the popup with one pair of button labels and a final argument
                // of 1.
                activity.groupBuyPopup.showResult("支付结果", result.msg, "返回上一页", "查看支付结果", 1);
            } else {
                // Any other status reuses the popup with a different pair of labels and a final
                // argument of 0, so that last argument separates the two outcomes.
                activity.groupBuyPopup.showResult("支付结果", result.msg, "重新支付", "我已支付", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A connection failure shows a toast instead of opening the popup.
        ToastUtils.show(activity, "服务器连接失败");
    }
}
