/*
 * Turns the what-codes that ConversationTypingStatusListener posts to the activity's handler into
 * toolbar title changes: 0 restores the normal title through updateTitle, 1 shows that the other
 * side is typing, and 2 shows that the other side is speaking.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.os.Handler;
import android.os.Message;

class ConversationHandlerCallback implements Handler.Callback {
    final ConversationActivity activity;

    ConversationHandlerCallback(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            // 正常情况Message.what == 0
            case 0:
                activity.updateTitle(activity.mTargetId);
                break;
            case 1:
                activity.toolbarTitle.setText("对方正在输入...");
                break;
            case 2:
                activity.toolbarTitle.setText("对方正在讲话...");
                break;
            default:
                break;
        }

        // Returning true for every code, unknown ones included, means the Handler's own
        // handleMessage is not called afterwards.
        return true;
    }
}
