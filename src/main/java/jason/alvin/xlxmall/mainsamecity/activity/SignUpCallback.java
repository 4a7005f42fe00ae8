/*
 * Handles the reply to signing up from the same-city detail screen. Status 200 reloads the detail
 * through loadDetail and shows a fixed short toast, and any other status shows the server msg in a
 * long toast. Transport errors show a fixed short toast after the LoadingCallback base handling.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SignUpCallback extends LoadingCallback
{
    final SameCityDetailActivity activity;

    SignUpCallback(SameCityDetailActivity samecitydetailactivity, Activity activity1)
    {
        super(activity1);
        activity = samecitydetailactivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response)
    {
        // A malformed body throws into the empty catch, so there is no toast and no reload.
        try
        {
            Result result = (new Gson()).fromJson(s, Result.class);
            if(result.status == 200)
            {
                activity.loadDetail();
                ToastUtils.showShort(activity, "\u62a5\u540D\u6210\u529F");
            } else
            {
                ToastUtils.showLong(activity, result.msg);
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
