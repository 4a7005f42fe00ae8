/*
 * Starts pull-to-refresh only when the list can be pulled down from its top, and refreshes by
 * resetting currentPage to 1 and calling loadCollectedYue.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SameCityRefreshHandler implements PtrHandler {

    final CollectionSameCityFragment fragment;

    SameCityRefreshHandler(CollectionSameCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Without this reset, a refresh would request whatever page load-more last reached.
        fragment.currentPage = 1;
        fragment.loadCollectedYue();
    }
}
