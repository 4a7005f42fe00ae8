/*
 * Connects pull-to-refresh to the group-buy fragment. A pull is allowed only when the content view
 * can be pulled down. Starting a refresh resets page to 1 and reloads, so the order callback
 * replaces the list.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PinTuanRefreshHandler2 implements PtrHandler {
    final OrderPinTuanFragment pinTuanFragment;

    PinTuanRefreshHandler2(OrderPinTuanFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pinTuanFragment.page = 1;
        pinTuanFragment.loadData();
    }
}
