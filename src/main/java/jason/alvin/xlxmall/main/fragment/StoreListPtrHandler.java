/*
 * Pull-to-refresh handler for StoreListFragment: a pull is allowed only when PtrDefaultHandler
 * says the content can be pulled down, and a started refresh is ended immediately without loading
 * data.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class StoreListPtrHandler implements PtrHandler {
    StoreListPtrHandler(StoreListFragment fragment) {
        this.fragment = fragment;
    }

    final StoreListFragment fragment;


    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        fragment.ptrFrame.refreshComplete();
    }
}
