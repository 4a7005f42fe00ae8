/*
 * Applies an invited friends reply to InviteFriendsListActivity. The shared page field chooses
 * between replacing the list on page 1 and appending on later pages. On page 1 the status view
 * shows content, empty, error or no network according to the outcome. Failures on later pages only
 * roll page back and mark load-more failed. finishLoading runs once on every path.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.InviteFriendsList;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class InviteFriendsResponseCallback extends StringCallback {
    final InviteFriendsListActivity inviteFriendsListActivity;

    InviteFriendsResponseCallback(InviteFriendsListActivity paramInviteFriendsListActivity) {
        this.inviteFriendsListActivity = paramInviteFriendsListActivity;
    }

    @Override
    public void onSuccess(String paramString, Call paramCall, Response paramResponse) {
        try {
            InviteFriendsList localInviteFriendsList = (InviteFriendsList) new Gson().fromJson(paramString, InviteFriendsList.class);
            if (localInviteFriendsList.status == 200) {
                if (this.inviteFriendsListActivity.page == 1) {
                    this.inviteFriendsListActivity.friendsAdapter.loadMoreComplete();
                    this.inviteFriendsListActivity.friendsList.clear();
                    this.inviteFriendsListActivity.friendsList = localInviteFriendsList.list;
                    this.inviteFriendsListActivity.friendsAdapter.setNewData(this.inviteFriendsListActivity.friendsList);
                    // An empty first page shows the empty state and returns early. It calls
                    // finishLoading itself because the shared call at the end is skipped, and the
                    // totals are left unwritten.
                    if (localInviteFriendsList.list.size() == 0) {
                        this.inviteFriendsListActivity.statusview.showEmpty();
                        this.inviteFriendsListActivity.finishLoading();
                        return;
                    }
                    // day_total and sum_total are read only from a non-empty first page.
                    this.inviteFriendsListActivity.shareMoneyView.setText(localInviteFriendsList.day_total);
                    this.inviteFriendsListActivity.tx_TotalMoney.setText(localInviteFriendsList.sum_total);
                    this.inviteFriendsListActivity.statusview.showContent();
                } else {
                    this.inviteFriendsListActivity.friendsAdapter.addData(localInviteFriendsList.list);
                }
                // Pages are taken to hold 10 entries. A reply with fewer, e.g. 7, is treated as
                // the last page and load-more ends. Exactly 10 leaves load-more open, so the next
                // page may come back empty.
                if (localInviteFriendsList.list.size() < 10) {
                    this.inviteFriendsListActivity.friendsAdapter.loadMoreEnd();
                }
            } else {
                if (this.inviteFriendsListActivity.page == 1) {
                    this.inviteFriendsListActivity.statusview.showError();
                }
                ToastUtils.show(this.inviteFriendsListActivity, localInviteFriendsList.msg);
            }
        } catch (Exception localException) {
            if (this.inviteFriendsListActivity.page == 1) {
                this.inviteFriendsListActivity.statusview.showError();
            } else {
                // Stepping page back makes the next load-more ask for the same page, e.g. a failed
                // page 3 returns page to 2 and the next scroll increments it to 3 again.
                this.inviteFriendsListActivity.page--;
                this.inviteFriendsListActivity.friendsAdapter.loadMoreFail();
            }
        }
        this.inviteFriendsListActivity.finishLoading();
    }

    @Override
    public void onError(Call paramCall, Response paramResponse, Exception paramException) {
        super.onError(paramCall, paramResponse, paramException);
        this.inviteFriendsListActivity.finishLoading();
        // A transport failure on the first page shows the no-network state. Replies that arrive
        // but are rejected or unparsable show the error state instead.
        if (this.inviteFriendsListActivity.page == 1) {
            this.inviteFriendsListActivity.statusview.showNoNetwork();
        } else {
            this.inviteFriendsListActivity.page--;
            this.inviteFriendsListActivity.friendsAdapter.loadMoreFail();
        }
        ToastUtils.show(this.inviteFriendsListActivity, this.inviteFriendsListActivity.getString(R.string.okgoFailure));
    }
}
