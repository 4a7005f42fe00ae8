/*
 * Parses the server reply as a Result and toasts its message. The activity is finished only when
 * the status is 200.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CommentTuanRefreshCallback extends com.lzy.okgo.callback.StringCallback {

    final CommentTuanActivity activity;

    CommentTuanRefreshCallback(CommentTuanActivity commentTuanActivity) {
        this.activity = commentTuanActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            // Status 200 shows the message and closes the screen. Any other status, for example
            // 500, shows the message and keeps the screen open.
            if (result.status == 200) {
                ToastUtils.showToast(this.activity, result.msg);
                this.activity.finish();
            } else {
                ToastUtils.showToast(this.activity, result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        // After the base error handling, the user sees the generic okgoFailure string.
        super.onError(call, response, exception);
        ToastUtils.showToast(this.activity, this.activity.getString(R.string.okgoFailure));
    }
}
