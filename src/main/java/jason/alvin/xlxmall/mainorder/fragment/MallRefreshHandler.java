/*
 * Pull-to-refresh handler for the mall share list. It allows the pull only under the library's
 * default content check, and each refresh reloads from page 1.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MallRefreshHandler implements PtrHandler {
    final OrderShare_MallFragment mallShareFragment;

    MallRefreshHandler(OrderShare_MallFragment fragment) {
        mallShareFragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        // PtrDefaultHandler permits the pull when the content view is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        // Resetting page to 1 makes the reply replace the list instead of appending.
        mallShareFragment.page = 1;
        mallShareFragment.loadData();
    }
}
