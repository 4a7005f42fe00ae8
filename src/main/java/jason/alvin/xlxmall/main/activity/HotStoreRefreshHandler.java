/*
 * Pull-to-refresh handler for ArroundHotStoreActivity's store list. A pull is allowed only when
 * PtrDefaultHandler reports that the content can be pulled down. Starting a refresh resets page to
 * 1 and calls loadStores.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class HotStoreRefreshHandler implements PtrHandler {

    final ArroundHotStoreActivity activity;

    HotStoreRefreshHandler(ArroundHotStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.page = 1;
        activity.loadStores();
    }

}
