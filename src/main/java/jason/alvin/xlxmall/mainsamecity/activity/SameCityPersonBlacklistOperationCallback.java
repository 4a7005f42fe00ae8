/*
 * Reports the result of the RongIM blacklist call. On success it hides the person screen's chat
 * entry and toasts the server message from the earlier reply. On error it only writes a debug log.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.util.Log;
import android.view.View;

import io.rong.imlib.RongIMClient;

import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

class SameCityPersonBlacklistOperationCallback extends RongIMClient.OperationCallback {
    final SameCityPersonBlacklistCallback callback;
    /**
     * This is the server reply that triggered the blacklist call. Its msg is shown once RongIM
     * confirms the blacklist.
     */
    final Result result;

    SameCityPersonBlacklistOperationCallback(SameCityPersonBlacklistCallback sameCityPersonBlacklistCallback, Result result2) {
        callback = sameCityPersonBlacklistCallback;
        result = result2;
    }

    @Override
    public void onSuccess() {
        Log.d("ewq", "onSuccess: 拉黑成功");
        // Hiding the chat layout stops the user from opening a chat with the person just
        // blacklisted.
        callback.activity.layout_chat.setVisibility(View.GONE);
        ToastUtils.show(callback.activity, result.msg);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Log.d("ewq", "onSuccess: 拉黑失败");
    }

}
