/*
 * Fetches the next page of the invited friends list when scrolling reaches the end. page rises by
 * one before requestFriendsList, and InviteFriendsResponseCallback lowers it again if that page
 * fails.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InviteFriendsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final InviteFriendsListActivity inviteFriendsListActivity;

    InviteFriendsLoadMoreListener(InviteFriendsListActivity paramInviteFriendsListActivity) {
        this.inviteFriendsListActivity = paramInviteFriendsListActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.inviteFriendsListActivity.page = (1 + this.inviteFriendsListActivity.page);
        this.inviteFriendsListActivity.requestFriendsList();
    }
}
