/*
 * Pull-to-refresh handler for SecondFragmentCopy. It allows a pull only while the sticky nav
 * layout is scrolled to its top, and it ends a started refresh at once without loading anything.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class CopyRefreshHandler implements PtrHandler {

    final SecondFragmentCopy fragment;

    CopyRefreshHandler(SecondFragmentCopy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        if (fragment.ptrFrame.isRefreshing()) {
            fragment.ptrFrame.refreshComplete();
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        // A non-zero scroll offset means the content is scrolled away from its top, so the pull is
        // refused.
        return fragment.stickyNavLayout.getScrollY() == 0;
    }
}
