/*
 * Turns the reply to an in-store payment submit into a next step chosen by the activity's payCode.
 * On status 200 it records log_id and then acts by code: "money" toasts and finishes, and
 * "allinpaywap" opens the returned url in WebActivity under a bank-card title and finishes.
 * "sybalipapwap" sends the url to an ACTION_VIEW intent, and "sybweixinapp" passes it to
 * requestUrl. Other statuses toast the server msg, parse errors are only printed, and network
 * errors add the generic failure toast.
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

/**
 * Same routing as InStorePayLocalCallback, but it stores the parsed result on
 * activity.payResult. The constant-first equals calls tolerate a null payCode.
 */
class InStorePaySubmitCallback extends LoadingCallback {
    final InStorePayActivity activity;

    InStorePaySubmitCallback(InStorePayActivity activity, Activity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            activity.payResult = new Gson().fromJson(s,
                    Order.InStorePaySubmitResult.class);
            if (activity.payResult.status == 200) {
                // log_id is copied before routing, so a payCode that matches no branch still
                // leaves it set, with no further action.
                activity.logId = activity.payResult.list.log_id;
                if ("money".equals(activity.payCode)) {
                    ToastUtils.show(activity, activity.payResult.msg);
                    activity.finish();
                } else if ("allinpaywap".equals(activity.payCode)) {
                    // A 200 reply without list throws on log_id above before any url is read, and
                    // the exception reaches the catch.
                    String allinpayUrl = activity.payResult.list.url;
                    Intent bankIntent = new Intent(activity, WebActivity.class);
                    bankIntent.putExtra("link", allinpayUrl);
                    bankIntent.putExtra("title", "银行卡支付");
                    activity.startActivity(bankIntent);
                    activity.finish();
                } else if ("sybalipapwap".equals(activity.payCode)) {
                    String allinpayUrl = activity.payResult.list.url;
                    Intent aliIntent = new Intent();
                    aliIntent.setAction(Intent.ACTION_VIEW);
                    aliIntent.setData(Uri.parse(allinpayUrl));
                    activity.startActivity(aliIntent);
                } else if ("sybweixinapp".equals(activity.payCode)) {
                    activity.requestUrl(activity.payResult.list.url);
                }
            } else {
                ToastUtils.show(activity, activity.payResult.msg);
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
