/*
 * Handles the reply to placing a same-city order and branches on the payment type chosen in the
 * activity. On status 200 it stores the returned log_id and then does one of four things: open the
 * success screen, open the returned url in the in-app web page, hand the url to an external
 * viewer, or pass it to requestUrl. Any other status toasts the server's msg.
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

class MakeOrderCallback extends LoadingCallback
{
    final SameCityDetailActivity activity;

    MakeOrderCallback(SameCityDetailActivity samecitydetailactivity, Activity activity1)
    {
        super(activity1);
        activity = samecitydetailactivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response)
    {
        try
        {
            SameCity.YueMake make = (new Gson()).fromJson(s, SameCity.YueMake.class);
            if(make.status == 200)
            {
                // log_id is stored before the branch, so it is set even on the paths that keep
                // this activity running.
                activity.logsId = make.list.log_id;
                // A null payType throws here, and the catch swallows it. A value that matches none
                // of the four strings stores log_id and does nothing else.
                if(activity.payType.equals("money"))
                {
                    Intent intent = new Intent(activity, MakeAppointmentSuccessActivity.class);
                    intent.putExtra("tcy_id", activity.tcy_id);
                    activity.startActivity(intent);
                    activity.finish();
                } else
                if(activity.payType.equals("allinpaywap"))
                {
                    String url = make.list.url;
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("link", url);
                    intent.putExtra("title", "\u94F6\u884C\u5361\u652F\u4ED8");
                    activity.startActivity(intent);
                    activity.finish();
                } else
                if(activity.payType.equals("sybalipapwap"))
                {
                    String url = make.list.url;
                    // The implicit VIEW intent lets the system choose the handler for the url.
                    // Unlike the two branches above, this one does not finish the detail activity.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } else
                if(activity.payType.equals("sybweixinapp"))
                {
                    activity.requestUrl(make.list.url);
                }
            } else
            {
                ToastUtils.showShort(activity, make.msg);
            }
        }
        catch(Exception e) { }
    }

    @Override
    public void onError(Call call, Response response, Exception exception)
    {
        super.onError(call, response, exception);
        ToastUtils.showShort(activity, "\u670D\u52A1\u5668\u8FDE\u63A5\u5931\u8D25");
    }
}
