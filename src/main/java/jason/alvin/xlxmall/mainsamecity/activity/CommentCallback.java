/*
 * Handles the reply to posting a comment from the detail screen. On status 200 it empties the
 * comment box, hides the soft keyboard, shows a fixed short toast and calls loadDetail, so the
 * comment list and count come back from the server. Any other status toasts the server's msg.
 * Network failures show a fixed toast after the LoadingCallback base handling.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CommentCallback extends LoadingCallback
{
    final SameCityDetailActivity activity;

    CommentCallback(SameCityDetailActivity samecitydetailactivity, Activity activity1)
    {
        super(activity1);
        activity = samecitydetailactivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response)
    {
        // A malformed body throws into the empty catch, so the typed comment stays in the box and
        // no toast appears.
        try
        {
            Result result = (new Gson()).fromJson(s, Result.class);
            if(result.status == 200)
            {
                activity.editComment.setText("");
                KeyboardUtils.hideSoftInput(activity);
                ToastUtils.showShort(activity, "\u8BC4\u8BBA\u6210\u529F");
                activity.loadDetail();
            } else
            {
                ToastUtils.showShort(activity, result.msg);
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
