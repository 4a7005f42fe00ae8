/*
 * Makes a click on the bound view act like the system back button by passing it to the
 * conversation activity's onBackPressed.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class ConversationBackClickListener implements View.OnClickListener {
    final ConversationActivity activity;

    ConversationBackClickListener(ConversationActivity conversationActivity) {
        activity = conversationActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
