/*
 * Handles the server reply to a comment request. It parses the body as a Result, toasts the server
 * message, and closes the activity only when the status is 200.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CommentTuanCommitCallback extends com.lzy.okgo.callback.StringCallback {

    final CommentTuanActivity activity;

    CommentTuanCommitCallback(CommentTuanActivity commentTuanActivity) {
        this.activity = commentTuanActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            // Both branches toast result.msg. For example, status 200 toasts and finishes, while
            // status 400 toasts and leaves the screen open so the user can try again.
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
        // Request failures run the base handling first, then show the generic okgoFailure text.
        super.onError(call, response, exception);
        ToastUtils.showToast(this.activity, this.activity.getString(R.string.okgoFailure));
    }
}
