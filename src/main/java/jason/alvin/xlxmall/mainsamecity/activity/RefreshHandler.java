package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Links the pull-to-refresh frame to PinTuanActivity. A pull is allowed only when
 * PtrDefaultHandler reports that the content can be pulled down.
 */
class RefreshHandler implements PtrHandler {
    final PinTuanActivity activity;

    RefreshHandler(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Starting a refresh resets page to 1, so the reload replaces the list instead of
        // appending to it.
        activity.page = 1;
        activity.loadPinList();
    }
}
