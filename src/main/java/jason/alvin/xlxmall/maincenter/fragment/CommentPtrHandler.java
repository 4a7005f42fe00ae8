/*
 * Connects pull-to-refresh to the comment fragment: a pull is allowed only when the content can be
 * pulled down, and starting one resets the page to 1 before reloading.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class CommentPtrHandler implements PtrHandler {
    final CommentFragment commentFragment;

    CommentPtrHandler(CommentFragment commentfragment) {
        this.commentFragment = commentfragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrframelayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrframelayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrframelayout) {
        // The page must be reset before loadData runs, or the refresh would continue from the last
        // loaded page.
        commentFragment.page = 1;
        commentFragment.loadData();
    }
}
