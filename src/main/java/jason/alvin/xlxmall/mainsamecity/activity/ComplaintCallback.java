/*
 * Handles the server reply to a report submitted from ComplaintActivity. Status 200 closes the
 * screen and toasts the server message. Other statuses toast the message and keep the screen open,
 * and a connection error toasts the okgoFailure string resource.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 提交举报给结果回调
 *
 */
class ComplaintCallback extends LoadingCallback {

    final ComplaintActivity activity;

    ComplaintCallback(ComplaintActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                // finish only schedules the close, so the toast on the next line still runs.
                activity.finish();
                ToastUtils.show(activity, result.msg);
            } else {
                ToastUtils.show(activity, result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
