/*
 * Lets the joined list be pulled to refresh only when it is scrolled to the top, and then reloads
 * it from page 1.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SameCityJoinedRefreshHandler implements PtrHandler {
    final SameCityJoinedFragment joinedFragment;

    SameCityJoinedRefreshHandler(SameCityJoinedFragment joinedFragment) {
        this.joinedFragment = joinedFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View view, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting page makes SameCityJoinedCallback replace the list rather than append to it.
        joinedFragment.page = 1;
        joinedFragment.loadData();
    }
}
