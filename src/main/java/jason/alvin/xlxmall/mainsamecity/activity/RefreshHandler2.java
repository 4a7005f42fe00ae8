/*
 * Pull-to-refresh handler for SameCityDetail_CopyActivity.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class RefreshHandler2 implements PtrHandler {
    final SameCityDetail_CopyActivity activity;

    RefreshHandler2(SameCityDetail_CopyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only when the content is scrolled all the way to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Ends the refresh at once without loading anything, so the header simply springs back.
        this.activity.ptrFrame.refreshComplete();
    }
}
