/*
 * Drives pull-to-refresh for the pin list: a pull is allowed only when the list is scrolled to its
 * top, and starting one reloads from page 1.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PinTuanRefreshHandler implements PtrHandler {
    final NewPinTuanListFragment pinTuanFragment;

    PinTuanRefreshHandler(NewPinTuanListFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View view, View header) {
        // Delegates to the library's default check of whether the content can still scroll up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pinTuanFragment.page = 1;
        pinTuanFragment.loadData();
    }
}
