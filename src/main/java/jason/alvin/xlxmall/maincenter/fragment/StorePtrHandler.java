/*
 * Links pull-to-refresh to the store list: pulling is allowed only when the content can be pulled
 * down, and a started refresh resets currentPage to 1 and reloads.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class StorePtrHandler implements PtrHandler {
    final CollectionStoreFragment storeFragment;

    StorePtrHandler(CollectionStoreFragment storefragment) {
        this.storeFragment = storefragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrframeLayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrframeLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrframeLayout) {
        // Page 1 makes StoreListCallback replace the list instead of appending.
        storeFragment.currentPage = 1;
        storeFragment.loadData();
    }
}
