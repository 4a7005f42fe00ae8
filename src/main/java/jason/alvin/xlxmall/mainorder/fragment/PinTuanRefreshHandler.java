/*
 * Pull-to-refresh handler for the pin-tuan share list. It lets the pull start only when the
 * library's default check passes, and each refresh reloads the list starting at page 1.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PinTuanRefreshHandler implements PtrHandler {
    final OrderShare_PinTuanFragment pinTuanShareFragment;

    PinTuanRefreshHandler(OrderShare_PinTuanFragment fragment) {
        pinTuanShareFragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content,
                                     final View header) {
        // Uses PtrDefaultHandler's check, which permits a pull when the content view is at its
        // top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        // Page 1 tells the callback to replace the list rather than append.
        pinTuanShareFragment.page = 1;
        pinTuanShareFragment.loadData();
    }
}
