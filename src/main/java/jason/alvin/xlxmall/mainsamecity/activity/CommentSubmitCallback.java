/*
 * Handles the server reply to posting a comment, with the loading feedback of LoadingCallback.
 * Status 200 clears the input, hides the keyboard, toasts success and reloads the detail. Any
 * other status toasts the server's message, and a connection error toasts a fixed failure text.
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

/**
 * 提交评论的回调
 *
 */
class CommentSubmitCallback extends LoadingCallback {

    final PinTuanDetailActivity activity;

    CommentSubmitCallback(PinTuanDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                activity.editComment.setText("");
                KeyboardUtils.hideSoftInput(activity);
                ToastUtils.show(activity, "评论成功");
                // Reloading through fetchDetail brings the new comment list and count from the
                // server instead of inserting the comment locally.
                activity.fetchDetail();
            } else {
                ToastUtils.show(activity, result.msg);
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
