/*
 * Callback for a comment submission. It decodes the reply into a Result, always toasts its msg on
 * a parsed reply, and finishes the activity only on status 200.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CommentTuanSubmitCallback extends com.lzy.okgo.callback.StringCallback {

    final CommentTuanActivity activity;

    CommentTuanSubmitCallback(CommentTuanActivity commentTuanActivity) {
        this.activity = commentTuanActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            // For example, status 200 with msg "ok" toasts "ok" and closes the screen. Status 300
            // toasts its msg and leaves the form for another attempt.
            if (result.status == 200) {
                ToastUtils.showToast(this.activity, result.msg);
                this.activity.finish();
            }else {
                ToastUtils.showToast(this.activity, result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        // The base class handles the failure first, then the okgoFailure text is toasted.
        super.onError(call, response, exception);
        ToastUtils.showToast(this.activity, this.activity.getString(R.string.okgoFailure));
    }
}
