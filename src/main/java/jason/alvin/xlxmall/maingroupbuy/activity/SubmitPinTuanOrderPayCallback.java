/*
 * Handles the group-buy payment response. It parses the body into SameCity.YueMake and stores both
 * returned ids on the activity. It then branches on payCode: balance payment opens the group
 * success screen, bank card payment opens the returned URL in WebActivity, "sybalipapwap" hands
 * the URL to any viewer app, and "sybweixinapp" passes it to requestUrl. A non-200 status shows
 * the server message, and parse errors are only logged.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.mainsamecity.activity.PinTuanSuccessActivity;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SubmitPinTuanOrderPayCallback extends LoadingCallback {
    final SubmitPinTuanOrderActivity activity;

    SubmitPinTuanOrderPayCallback(SubmitPinTuanOrderActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            SameCity.YueMake yueMake = gson.fromJson(s, SameCity.YueMake.class);
            if (yueMake.status == 200) {
                activity.payLogsId = yueMake.list.log_id;
                // logsId takes tcy_id, which is the id given to the success screen, while the
                // payment log id goes to payLogsId.
                activity.logsId = yueMake.list.tcy_id;
                if (activity.payCode.equals("money")) {
                    // 余额支付
                    Intent intent = new Intent(activity, PinTuanSuccessActivity.class);
                    intent.putExtra("tcy_id", activity.logsId);
                    activity.startActivity(intent);
                    // Finishing after the start keeps the submitted order screen out of the back
                    // stack.
                    activity.finish();
                } else if (activity.payCode.equals("allinpaywap")) {
                    String link = yueMake.list.url;
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("link", link);
                    intent.putExtra("title", "银行卡支付");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (activity.payCode.equals("sybalipapwap")) {
                    String mHtml = yueMake.list.url;
                    Intent ali = new Intent();
                    ali.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(mHtml);
                    ali.setData(uri);
                    // This branch leaves the order activity open behind the external viewer,
                    // unlike the balance and bank card branches.
                    activity.startActivity(ali);
                } else if (activity.payCode.equals("sybweixinapp")) {
                    activity.requestUrl(yueMake.list.url);
                }
            } else {
                ToastUtils.showToast(activity, yueMake.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Network failures show a fixed server-connection toast rather than the string resource.
        ToastUtils.showToast(activity, "服务器连接失败");
    }
}
