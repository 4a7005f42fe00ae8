/*
 * Receives the result of a RongIMClient connection attempt for a ConversationActivity. On success
 * and on error alike, it closes the activity's progress dialog if one exists and then shows the
 * conversation for the activity's current type and target, so the chat screen opens either way.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.util.Log;

import io.rong.imlib.RongIMClient;

class ConversationConnectCallback extends RongIMClient.ConnectCallback {
    final ConversationActivity activity;

    ConversationConnectCallback(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenIncorrect() {

    }

    @Override
    public void onSuccess(String s) { /* 连接成功 */
        Log.d("ewq", "--连接融云成功" + s);
        // The dialog is optional and is dismissed only when the activity holds one.
        if(activity.progressDialog!=null)
            activity.progressDialog.dismiss();
        activity.showConversation(activity.mConversationType, activity.mTargetId);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Log.d("ewq", "--连接融云失败" + errorCode.getValue());
        if(activity.progressDialog!=null)
            activity.progressDialog.dismiss();
        // The conversation is still shown after a failed connect, the same as on success.
        activity.showConversation(activity.mConversationType, activity.mTargetId);
    }
}
