/*
 * Back button for the message screen. A tap goes through the activity's onBackPressed, like the
 * system back key.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class MessageBackClickListener implements View.OnClickListener {
    final MessageActivity messageActivity;

    MessageBackClickListener(MessageActivity paramMessageActivity) {
        this.messageActivity = paramMessageActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.messageActivity.onBackPressed();
    }
}
