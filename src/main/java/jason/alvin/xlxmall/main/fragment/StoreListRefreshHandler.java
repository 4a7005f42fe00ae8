/*
 * Pull-to-refresh handler for the same-city store list. It allows a pull only when the content
 * cannot scroll further up, and a refresh reloads the stores from page 1.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class StoreListRefreshHandler implements PtrHandler {

    final SameCityStoreListFragment fragment;

    StoreListRefreshHandler(SameCityStoreListFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        // The library's default check allows a pull only when the content cannot scroll further
        // up.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Resetting to page 1 makes the callback replace the list and call finishRefresh when it
        // is done.
        fragment.page=1;
        fragment.loadStores();
    }
}
