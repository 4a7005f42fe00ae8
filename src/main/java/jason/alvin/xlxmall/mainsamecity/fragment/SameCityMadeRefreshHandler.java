/*
 * Lets the made list be pulled down only when it is already at its top, and reloads it from page 1
 * when a pull starts.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SameCityMadeRefreshHandler implements PtrHandler {
    final SameCityMadeFragment madeFragment;

    SameCityMadeRefreshHandler(SameCityMadeFragment madeFragment) {
        this.madeFragment = madeFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View view, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // With page at 1, the callback replaces dataList instead of appending to it.
        madeFragment.page = 1;
        madeFragment.loadData();
    }
}
