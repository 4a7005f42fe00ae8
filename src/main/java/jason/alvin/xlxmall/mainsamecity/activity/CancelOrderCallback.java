/*
 * Handles the server reply to cancelling a same-city order. The body is parsed as a Result: status
 * 200 makes the detail activity reload through loadDetail, and any other status shows the server's
 * msg in a long toast. A transport failure runs the LoadingCallback base handling and then shows a
 * fixed short toast.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CancelOrderCallback extends LoadingCallback
{
    final SameCityDetailActivity activity;

    CancelOrderCallback(SameCityDetailActivity samecitydetailactivity, Activity activity1)
    {
        super(activity1);
        activity = samecitydetailactivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response)
    {
        // Exceptions from parsing or from a null field are swallowed by the empty catch, so a
        // malformed body leaves the screen unchanged and shows no message.
        try
        {
            Result result = (new Gson()).fromJson(s, Result.class);
            if(result.status == 200)
            {
                activity.loadDetail();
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
