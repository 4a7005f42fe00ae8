/*
 * Drives pull-to-refresh on the group-buy page. A pull is allowed only when the content can be
 * pulled down. A refresh resets paging to 1 before reloading the list and the hot list.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 同城拼团的刷新回调
 */
class PinTuanRefreshHandler implements PtrHandler {
    final NewPinTuanFragment fragment;

    PinTuanRefreshHandler(NewPinTuanFragment newPinTuanFragment) {
        this.fragment =newPinTuanFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Paging is reset before loading so the list callback replaces the data instead of
        // appending to it.
        fragment.page = 1;
        fragment.loadHomeList();
        fragment.loadHotPinList();
    }
}
