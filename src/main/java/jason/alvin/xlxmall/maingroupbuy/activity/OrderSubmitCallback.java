/*
 * Turns the reply to a group buy order submission into a result dialog on the activity's
 * groupBuyPopup. Both outcomes open the same dialog with a title and the server message. Status
 * 200 passes mode 1 and any other status passes mode 0, each with its own button labels. Parse
 * errors are only printed, and a network failure shows a fixed toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class OrderSubmitCallback extends com.lzy.okgo.callback.StringCallback {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    OrderSubmitCallback(GroupBuy_GoodsDetailActivity activity) {
        super();
        goodsDetailActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Order.GroupBuyOrderSubmitResult submitResult = gson.fromJson(s,
                    Order.GroupBuyOrderSubmitResult.class);
            if (submitResult.status == 200) {
                // The two branches differ only in the button labels and the last argument, 1 here
                // and 0 below.
                goodsDetailActivity.groupBuyPopup.showResultDialog("支付结果", submitResult.msg,
                        "返回上一页", "查看支付结果", 1);
            } else {
                goodsDetailActivity.groupBuyPopup.showResultDialog("支付结果", submitResult.msg,
                        "重新支付", "我已支付", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(goodsDetailActivity, "服务器连接失败");
    }

}
