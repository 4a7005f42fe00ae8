/*
 * Handles the server's answer to a payment-result query, without LoadingCallback's loading
 * feedback. It asks the activity's groupBuyPresenter to show a result dialog carrying the server
 * message, and a connection error toasts a fixed failure text.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 支付结果回调
 *
 */
class PayResultCallback extends com.lzy.okgo.callback.StringCallback {

    final PinTuanDetailActivity activity;

    PayResultCallback(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.GroupBuyOrderSubmitResult result = new Gson().fromJson(s, Order.GroupBuyOrderSubmitResult.class);
            if (result.status == 200) {
                // Status 200 offers going back or viewing the result, with mode 1. Any other
                // status offers paying again or confirming payment, with mode 0.
                activity.groupBuyPresenter.showDialog("支付结果", result.msg, "返回上一页", "查看支付结果", 1);
            } else {
                activity.groupBuyPresenter.showDialog("支付结果", result.msg, "重新支付", "我已支付", 0);
            }
        } catch (Exception e) {
            // A parse failure only prints the stack trace, so no dialog appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, "服务器连接失败");
    }
}
