/*
 * Handles the server reply to a payment request for an appointment, with LoadingCallback's loading
 * handling around it. The JSON is parsed into SameCity.YueMake. On status 200 the returned log id
 * is stored, and the activity's payType picks the next step. "money" goes straight to the success
 * page, and "allinpaywap" opens the returned URL in WebActivity. "sybalipapwap" hands the URL to
 * an external viewer, and "sybweixinapp" passes it to openUrl.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.maingroupbuy.activity.WebActivity;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MakeAppointmentPayCallback extends LoadingCallback {
    final MakeAppointmentActivity activity;

    /**
     * The activity whose fields are read and written is kept apart from the activity given to
     * LoadingCallback.
     */
    MakeAppointmentPayCallback(MakeAppointmentActivity activity, Activity loadingActivity) {
        super(loadingActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            Gson gson = new Gson();
            SameCity.YueMake yueMake = gson.fromJson(json, SameCity.YueMake.class);
            if (yueMake.status == 200) {
                // logsId is stored before the branching, so it is set for every pay type whenever
                // the status is 200.
                activity.logsId = yueMake.list.log_id;
                // The literal comes first, so a null payType falls through every branch without
                // throwing.
                if ("money".equals(activity.payType)) {
                    Intent intent = new Intent(activity, MakeAppointmentSuccessActivity.class);
                    intent.putExtra("tcy_id", activity.tcy_id);
                    activity.startActivity(intent);
                    // finish() after starting the success page removes the booking screen, so back
                    // does not return to it.
                    activity.finish();
                } else if ("allinpaywap".equals(activity.payType)) {
                    String payUrl = yueMake.list.url;
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("link", payUrl);
                    intent.putExtra("title", "银行卡支付");
                    activity.startActivity(intent);
                    activity.finish();
                } else if ("sybalipapwap".equals(activity.payType)) {
                    String payUrl = yueMake.list.url;

                    // With no target class, this implicit VIEW intent lets the system pick an app,
                    // such as a browser, for the pay URL. The booking activity stays open in this
                    // branch.
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(payUrl));
                    activity.startActivity(intent);
                } else if ("sybweixinapp".equals(activity.payType)) {
                    // 拉取微信支付
                    activity.openUrl(yueMake.list.url);
                }
            } else {
                // A non-200 status shows the server's msg text.
                ToastUtils.showToast(activity, yueMake.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // After the superclass handling, a fixed connection-failure toast is shown.
        ToastUtils.showToast(activity, "服务器连接失败");
    }
}
