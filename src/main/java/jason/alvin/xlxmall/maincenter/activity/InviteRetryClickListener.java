/*
 * Retry tap on the invite screen. It resets page to 1 and calls requestInviteList, so the reply
 * replaces the list.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class InviteRetryClickListener implements View.OnClickListener {
    final InviteActivity inviteActivity;

    InviteRetryClickListener(InviteActivity paramInviteActivity) {
        this.inviteActivity = paramInviteActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.inviteActivity.page = 1;
        this.inviteActivity.requestInviteList();
    }
}
