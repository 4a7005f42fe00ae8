/*
 * Handles the mall order payment response. It parses the body into Order.MallPay_Web, stores the
 * returned log id on the activity, and then branches on the payCode the user selected. "money"
 * opens the order result screen, "allinpaywap" opens the returned URL in WebActivity,
 * "sybalipapwap" hands the URL to any app that can view it, and "sybweixinapp" passes the URL to
 * requestUrl for a further request. The LoadingCallback parent receives the context given at
 * construction.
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

class SubmitMallOrderPayCallback extends LoadingCallback {
    final SubmitMallOrderActivity activity;

    SubmitMallOrderPayCallback(SubmitMallOrderActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Order.MallPay_Web mallPay_web = gson.fromJson(s, Order.MallPay_Web.class);
            if (mallPay_web.status == 200) {

                activity.logsId = mallPay_web.list.log_id;
                // Calling equals on the literal means a null payCode simply matches no branch. An
                // unknown code does nothing beyond storing logsId.
                if ("money".equals(activity.payCode)) {
                    Intent intent = new Intent(activity, OrderResult_MallActivity.class);
                    intent.putExtra("order_id", activity.order_id);
                    activity.startActivity(intent);
                    // The order screen is finished after the result screen starts, so pressing
                    // back does not return to it.
                    activity.finish();
                } else if ("allinpaywap".equals(activity.payCode)) {
                    String link = mallPay_web.list.url;
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("link", link);
                    intent.putExtra("title", "银行卡支付");
                    activity.startActivity(intent);
                    activity.finish();
                } else if ("sybalipapwap".equals(activity.payCode)) {
                    String mHtml = mallPay_web.list.url;
                    Intent ali = new Intent();
                    ali.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(mHtml);
                    ali.setData(uri);
                    // Unlike the other redirect branches, this one leaves the order activity open
                    // behind the external viewer.
                    activity.startActivity(ali);
                } else if ("sybweixinapp".equals(activity.payCode)) {
                    activity.requestUrl(mallPay_web.list.url);
                }
            } else {
                ToastUtils.showToast(activity, mallPay_web.msg);
            }
        } catch (Exception e) {
            // Parse failures are only logged, so the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
