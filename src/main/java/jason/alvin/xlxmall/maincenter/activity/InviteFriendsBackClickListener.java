/*
 * Back button handler for the invited friends list. A tap runs the activity's onBackPressed, the
 * same path the system back key takes.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class InviteFriendsBackClickListener implements View.OnClickListener {
    final InviteFriendsListActivity inviteFriendsListActivity;

    InviteFriendsBackClickListener(InviteFriendsListActivity paramInviteFriendsListActivity) {
        this.inviteFriendsListActivity = paramInviteFriendsListActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.inviteFriendsListActivity.onBackPressed();
    }
}
