/*
 * Pull-to-refresh handler for ArroundFragment. It allows the pull only when the content can be
 * pulled down, and then reloads stores starting from the first page.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ArroundPtrHandler implements PtrHandler {
    final ArroundFragment fragment;

    ArroundPtrHandler(ArroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Setting page back to 1 undoes the increments made by ArroundLoadMoreListener, so
        // loadStores starts again from the first page.
        fragment.page = 1;
        fragment.loadStores();
    }
}
