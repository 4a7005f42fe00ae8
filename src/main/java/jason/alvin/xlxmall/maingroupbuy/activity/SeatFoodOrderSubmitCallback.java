/*
 * Handles the reply to a seat-and-food order submission in SubmitSeatAndFoodOrderActivity, with
 * loading handled by LoadingCallback on the given Activity. On status 200 it stores log_id in
 * logsId, then branches on the activity's payType. "money" opens the order result screen,
 * "allinpaywap" opens the returned url in WebActivity, "sybalipapwap" hands it to an external
 * viewer, and "sybweixinapp" passes it to fetchUrl. Other statuses toast the server message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.OrderRefreshEvent;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SeatFoodOrderSubmitCallback extends LoadingCallback {

    final SubmitSeatAndFoodOrderActivity submitActivity;

    SeatFoodOrderSubmitCallback(SubmitSeatAndFoodOrderActivity submitSeatAndFoodOrderActivity, Activity activity) {
        super(activity);
        submitActivity = submitSeatAndFoodOrderActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Order.GroupBuyOrderSubmitResult submitResult = gson.fromJson(s,
                    Order.GroupBuyOrderSubmitResult.class);
            if (submitResult.status == 200) {
                // logsId is set before the branch, so it is stored even when payType matches no
                // branch and nothing else happens.
                submitActivity.logsId = submitResult.list.log_id;
                // The constant-first equals keeps a null payType from throwing, and null matches
                // no branch.
                if ("money".equals(submitActivity.payType)) {
                    ToastUtils.showToast(submitActivity, submitResult.msg);
                    Intent intent = new Intent(submitActivity, OrderResult_SeatAndFoodActivity.class);
                    // The event goes out on the default EventBus before this screen finishes. The
                    // intent carries the activity's own order_id, not a value from the reply.
                    EventBus.getDefault().post(new OrderRefreshEvent());
                    intent.putExtra("order_id", submitActivity.order_id);
                    submitActivity.startActivity(intent);
                    // Finishing removes the submit screen, so backing out of the result screen
                    // skips it.
                    submitActivity.finish();
                } else if ("allinpaywap".equals(submitActivity.payType)) {
                    String url = submitResult.list.url;
                    Intent intent = new Intent(submitActivity, WebActivity.class);
                    intent.putExtra("link", url);
                    intent.putExtra("title", "银行卡支付");
                    submitActivity.startActivity(intent);
                    submitActivity.finish();
                } else if ("sybalipapwap".equals(submitActivity.payType)) {
                    String url = submitResult.list.url;
                    Intent intent = new Intent();
                    // An implicit ACTION_VIEW intent lets the system pick an app for the url's
                    // scheme. If none matches, startActivity throws into the catch. This branch
                    // does not finish the activity.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    submitActivity.startActivity(intent);
                } else if ("sybweixinapp".equals(submitActivity.payType)) {
                    submitActivity.fetchUrl(submitResult.list.url);
                }
            } else {
                // For a non-200 status only the message is shown, and logsId keeps its previous
                // value.
                ToastUtils.showToast(submitActivity, submitResult.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(submitActivity,
                submitActivity.getString(R.string.okgoFailure));
    }

}
