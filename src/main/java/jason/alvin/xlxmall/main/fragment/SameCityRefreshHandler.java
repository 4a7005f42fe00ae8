/*
 * Drives pull-to-refresh on the same-city page. A pull is allowed only when the content can be
 * pulled down. A refresh resets paging to 1 and reloads the list and the notices, leaving
 * businesses and areas as they are.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 同城xx的刷新回调
 */
class SameCityRefreshHandler implements PtrHandler {
    final NewSameCityFragment fragment;

    SameCityRefreshHandler(NewSameCityFragment newSameCityFragment) {
        this.fragment = newSameCityFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        fragment.currentPage = 1;
        fragment.loadYueList();
        fragment.loadNotices();
    }
}
