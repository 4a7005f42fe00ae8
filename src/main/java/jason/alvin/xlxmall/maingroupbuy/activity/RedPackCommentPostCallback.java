/*
 * Handles the reply to posting a red-pack comment, through a LoadingCallback built from the extra
 * Activity argument. On status 200 it clears the input, hides the keyboard, shows 评论成功 (comment
 * posted) and reloads the comments from page 1. Any other status shows the server message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class RedPackCommentPostCallback extends LoadingCallback {


    /**
     * 加载数据成功回调
     *
     * @param s    需要解析的数据
     * @param call 请求的 call
     */
    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                activity.editComment.setText("");
                KeyboardUtils.hideSoftInput(activity);
                ToastUtils.show(activity, "评论成功");
                // Resetting to page 1 makes RedPackCommentListCallback replace the whole list, so
                // the new comment appears and paging starts over.
                activity.page = 1;
                activity.loadComments();
            }else{
                ToastUtils.show(activity,result.msg);
            }
        } catch (Exception e) {
        }
    }


    /**
     * 加载失败的错误回调
     *
     * @param call 请求的
     * @param e    异常
     */

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A request failure shows 服务器连接失败, meaning the server connection failed.
        ToastUtils.show(activity, "服务器连接失败");
    }
    RedPackCommentPostCallback(RushRedPackCommentActivity activity, Activity activ) {
        super(activ);
        this.activity = activity;
    }

    final RushRedPackCommentActivity activity;
}
