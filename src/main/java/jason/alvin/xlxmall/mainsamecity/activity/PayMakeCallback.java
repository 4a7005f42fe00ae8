/*
 * Handles the server reply that creates a payment for the detail screen, routing on the activity's
 * payCode. On status 200, "money" goes straight to the success screen, and "allinpaywap" opens the
 * returned url in WebActivity titled as a bank-card payment. "sybalipapwap" sends the url to a
 * VIEW intent, and "sybweixinapp" passes the url to requestUrl on the activity. Other statuses
 * toast the server message, and a connection error toasts a fixed failure text.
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

/**
 * 支付发起回调
 *
 */
class PayMakeCallback extends LoadingCallback {

    final PinTuanDetailActivity activity;

    PayMakeCallback(PinTuanDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SameCity.YueMake make = new Gson().fromJson(s, SameCity.YueMake.class);

            if (make.status == 200) {
                // logsId is stored before branching, so it is set for every payCode. With an
                // unmatched payCode, storing it is the only effect.
                activity.logsId = make.list.log_id;
                if (activity.payCode.equals("money")) {
                    Intent intent = new Intent(activity, PinTuanSuccessActivity.class);
                    intent.putExtra("tcy_id", activity.tcy_id);
                    activity.startActivity(intent);
                    activity.finish();
                } else if (activity.payCode.equals("allinpaywap")) {
                    String url = make.list.url;
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("link", url);
                    intent.putExtra("title", "银行卡支付");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (activity.payCode.equals("sybalipapwap")) {
                    String paramOrderInfo = make.list.url;
                    // A bare ACTION_VIEW intent lets the system choose the app that handles the
                    // url. Unlike the money and allinpaywap branches, the detail screen stays open
                    // here.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(paramOrderInfo);
                    intent.setData(content_url);
                    activity.startActivity(intent);
                } else if (activity.payCode.equals("sybweixinapp")) {
                    activity.requestUrl(make.list.url);
                }
            } else {
                ToastUtils.show(activity, make.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, "服务器连接失败");
    }
}
