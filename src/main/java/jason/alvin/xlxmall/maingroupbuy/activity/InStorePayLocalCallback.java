/*
 * Handles the reply to an in-store payment submit, holding the parsed result in a local variable
 * and routing on the activity's payCode. On status 200 it records log_id, then acts by code:
 * "money" toasts and closes, and "allinpaywap" opens the reply url in WebActivity and closes.
 * "sybalipapwap" hands the url to any app that can view it, and "sybweixinapp" passes the url to
 * requestUrl. Any other status toasts the server msg.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class InStorePayLocalCallback extends LoadingCallback {
    final InStorePayActivity activity;

    InStorePayLocalCallback(InStorePayActivity activity, Activity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.InStorePaySubmitResult inSubmitResult = new Gson().fromJson(s,
                    Order.InStorePaySubmitResult.class);
            if (inSubmitResult.status == 200) {
                // log_id is stored before the branch, so it is set for every pay code, including
                // one that matches no branch.
                activity.logId = inSubmitResult.list.log_id;
                // equals is called on the payCode field itself, so a null payCode throws here and
                // the catch only prints the trace.
                if (activity.payCode.equals("money")) {
                    ToastUtils.show(activity, inSubmitResult.msg);
                    activity.finish();
                } else if (activity.payCode.equals("allinpaywap")) {
                    String allinpayUrl = inSubmitResult.list.url;
                    Intent bankIntent = new Intent(activity, WebActivity.class);
                    bankIntent.putExtra("link", allinpayUrl);
                    bankIntent.putExtra("title", "银行卡支付");
                    activity.startActivity(bankIntent);
                    activity.finish();
                } else if (activity.payCode.equals("sybalipapwap")) {
                    String allinpayUrl = inSubmitResult.list.url;
                    Intent aliIntent = new Intent();
                    aliIntent.setAction(Intent.ACTION_VIEW);
                    aliIntent.setData(Uri.parse(allinpayUrl));
                    // Unlike the bank card branch, this one leaves the activity open after
                    // starting the external viewer.
                    activity.startActivity(aliIntent);
                } else if (activity.payCode.equals("sybweixinapp")) {
                    activity.requestUrl(inSubmitResult.list.url);
                }
            } else {
                ToastUtils.show(activity, inSubmitResult.msg);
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
