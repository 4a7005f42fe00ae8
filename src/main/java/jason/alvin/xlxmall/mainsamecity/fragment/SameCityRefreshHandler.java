/*
 * Handles pull-to-refresh for SameCityFragment without loading anything; a pull is allowed only at
 * the top of the content.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SameCityRefreshHandler implements PtrHandler {
    final SameCityFragment sameCityFragment;

    SameCityRefreshHandler(SameCityFragment sameCityFragment) {
        this.sameCityFragment = sameCityFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Completing at once lets the header snap back immediately, so no data changes.
        sameCityFragment.ptrFrame.refreshComplete();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View view, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, header);
    }
}
