/*
 * Back button handler for the invite screen. A tap does the same as the system back key, through
 * onBackPressed.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class InviteBackClickListener implements View.OnClickListener {
    final InviteActivity inviteActivity;

    InviteBackClickListener(InviteActivity paramInviteActivity) {
        this.inviteActivity = paramInviteActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.inviteActivity.onBackPressed();
    }
}
