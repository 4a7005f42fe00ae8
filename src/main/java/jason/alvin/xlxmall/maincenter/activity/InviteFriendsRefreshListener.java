/*
 * Pull-to-refresh for the invited friends list. Restarting at page 1 makes the response callback
 * replace the list and rewrite the totals instead of appending.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class InviteFriendsRefreshListener implements PtrHandler {
    final InviteFriendsListActivity inviteFriendsListActivity;

    InviteFriendsRefreshListener(InviteFriendsListActivity paramInviteFriendsListActivity) {
        this.inviteFriendsListActivity = paramInviteFriendsListActivity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout paramPtrFrameLayout, View paramView1, View paramView2) {
        // A pull starts only when the library's default check reports the content view scrolled to
        // its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(paramPtrFrameLayout, paramView1, paramView2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout paramPtrFrameLayout) {
        this.inviteFriendsListActivity.page = 1;
        this.inviteFriendsListActivity.requestFriendsList();
    }
}
