/*
 * Parses the group-buy order submit reply into the activity's groupBuyOrderResult field and passes
 * the outcome to the pay presenter's result dialog. Success and failure use the same title and the
 * server's msg, but different button captions and a final flag: 1 for status 200 and 0 otherwise.
 * Parse errors are only printed, and network errors show the generic failure toast after the base
 * handler runs.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class GroupBuyOrderCallback extends LoadingCallback {
    final InStorePayActivity activity;

    GroupBuyOrderCallback(InStorePayActivity activity, Activity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            activity.groupBuyOrderResult = new Gson().fromJson(s, Order.GroupBuyOrderSubmitResult.class);
            if (activity.groupBuyOrderResult.status == 200) {
                activity.payPresenter.showResultDialog("支付结果", activity.groupBuyOrderResult.msg, "返回上一页", "完成", 1);
            } else {
                activity.payPresenter.showResultDialog("支付结果", activity.groupBuyOrderResult.msg, "重新支付", "我已支付", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
