/*
 * Connects pull-to-refresh to the wallet detail list. A pull is allowed only when
 * PtrDefaultHandler reports the content can be pulled down. Starting a refresh resets pageNum to 1
 * and reloads, so the list callback replaces the data instead of appending.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 下拉刷新回调
 */
class WalletDetailRefreshHandler implements PtrHandler {
    WalletDetailRefreshHandler(WalletDetailActivity activity) {
        this.activity = activity;
    }

    private final WalletDetailActivity activity;

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        activity.pageNum = 1;
        activity.loadDetails();
    }
}
