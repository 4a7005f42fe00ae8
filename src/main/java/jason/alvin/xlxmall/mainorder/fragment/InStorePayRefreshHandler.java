/*
 * Pull-to-refresh handler for the in-store-pay share list. It allows a pull only when the
 * library's default check says the content can be pulled down, and a refresh restarts loading from
 * page 1.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class InStorePayRefreshHandler implements PtrHandler {
    final OrderShare_InStorePayFragment inStorePayShareFragment;

    InStorePayRefreshHandler(OrderShare_InStorePayFragment fragment) {
        inStorePayShareFragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        // Delegates to PtrDefaultHandler, which permits the pull when the content view is scrolled
        // to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        // Page 1 makes the callback replace the whole list rather than append.
        inStorePayShareFragment.page = 1;
        inStorePayShareFragment.loadData();
    }
}
