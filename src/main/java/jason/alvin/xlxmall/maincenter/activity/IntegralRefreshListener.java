/*
 * Wires pull-to-refresh on the points screen. A pull is allowed only when the library's default
 * check finds the content at its top. A refresh resets page to 1 and reloads, so the reply
 * replaces the list rather than appending to it.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class IntegralRefreshListener implements PtrHandler {
    final IntegralActivity integralActivity;

    IntegralRefreshListener(IntegralActivity paramIntegralActivity) {
        this.integralActivity = paramIntegralActivity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout paramPtrFrameLayout, View paramView1, View paramView2) {
        return PtrDefaultHandler.checkContentCanBePulledDown(paramPtrFrameLayout, paramView1, paramView2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout paramPtrFrameLayout) {
        this.integralActivity.page = 1;
        this.integralActivity.loadPointsLog();
    }
}
