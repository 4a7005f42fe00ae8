/*
 * Pull-to-refresh for the invite list. A pull is allowed only when the default check finds the
 * content at its top, and a refresh restarts at page 1 so the reply replaces the list.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class InviteRefreshListener implements PtrHandler {
    final InviteActivity inviteActivity;

    InviteRefreshListener(InviteActivity paramInviteActivity) {
        this.inviteActivity = paramInviteActivity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout paramPtrFrameLayout, View paramView1, View paramView2) {
        return PtrDefaultHandler.checkContentCanBePulledDown(paramPtrFrameLayout, paramView1, paramView2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout paramPtrFrameLayout) {
        this.inviteActivity.page = 1;
        this.inviteActivity.requestInviteList();
    }
}
