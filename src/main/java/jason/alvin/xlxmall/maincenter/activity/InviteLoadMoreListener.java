/*
 * Requests the next invite page when the list reaches its end. page goes up by one first, and
 * InviteResponseCallback steps it back on failure.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InviteLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final InviteActivity inviteActivity;

    InviteLoadMoreListener(InviteActivity paramInviteActivity) {
        this.inviteActivity = paramInviteActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.inviteActivity.page = (1 + this.inviteActivity.page);
        this.inviteActivity.requestInviteList();
    }
}
