/*
 * Retry tap for the invited friends list. page is reset to 1 before requestFriendsList, so the
 * reply is handled as a fresh first page and updates the status view.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class InviteFriendsRetryClickListener implements View.OnClickListener {
    final InviteFriendsListActivity inviteFriendsListActivity;

    InviteFriendsRetryClickListener(InviteFriendsListActivity paramInviteFriendsListActivity) {
        this.inviteFriendsListActivity = paramInviteFriendsListActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.inviteFriendsListActivity.page = 1;
        this.inviteFriendsListActivity.requestFriendsList();
    }
}
