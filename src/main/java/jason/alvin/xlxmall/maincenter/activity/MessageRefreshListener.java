/*
 * Pull-to-refresh for the message list. Resetting page to 1 sends the reply down the replace
 * branch of MessageResponseCallback rather than the append branch.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MessageRefreshListener implements PtrHandler {
    final MessageActivity messageActivity;

    MessageRefreshListener(MessageActivity paramMessageActivity) {
        this.messageActivity = paramMessageActivity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout paramPtrFrameLayout, View paramView1, View paramView2) {
        // Pulling is allowed only when the library's default check finds the content view at its
        // top.
        return PtrDefaultHandler.checkContentCanBePulledDown(paramPtrFrameLayout, paramView1, paramView2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout paramPtrFrameLayout) {
        this.messageActivity.page = 1;
        this.messageActivity.requestMessages();
    }
}
