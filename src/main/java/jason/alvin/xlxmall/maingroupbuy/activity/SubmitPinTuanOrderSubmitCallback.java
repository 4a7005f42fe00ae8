/*
 * Handles the group-buy payment result query. It stores the parsed Order.GroupBuyOrderSubmitResult
 * on the activity and shows a result dialog through payHelper, with button labels and a final flag
 * that depend on the status.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SubmitPinTuanOrderSubmitCallback extends com.lzy.okgo.callback.StringCallback {
    final SubmitPinTuanOrderActivity activity;

    SubmitPinTuanOrderSubmitCallback(SubmitPinTuanOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            activity.orderResult = gson.fromJson(s, Order.GroupBuyOrderSubmitResult.class);
            if (activity.orderResult.status == 200) {
                // Status 200 offers going back or viewing the result and passes flag 1. Any other
                // status offers paying again or confirming payment and passes flag 0.
                activity.payHelper.showResultDialog("支付结果", activity.orderResult.msg, "返回上一页", "查看支付结果", 1);
            } else {
                activity.payHelper.showResultDialog("支付结果", activity.orderResult.msg, "重新支付", "我已支付", 0);
            }
        } catch (Exception e) {
            // A malformed body, or a null parse result, ends up here and is only logged, so no
            // dialog appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
