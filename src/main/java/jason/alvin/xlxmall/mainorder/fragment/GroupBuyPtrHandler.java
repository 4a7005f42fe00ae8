/*
 * Handles pull-to-refresh on the group-buy orders fragment. A pull is allowed only when the
 * content is scrolled to its top, and starting a refresh reloads the orders from the first page.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class GroupBuyPtrHandler implements PtrHandler {
    final OrderGroupBuyFragment fragment;

    GroupBuyPtrHandler(final OrderGroupBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public
    void onRefreshBegin(PtrFrameLayout frame) {
        // Page is reset to 1 before loadOrders so the request starts from the first page.
        fragment.page = 1;
        fragment.loadOrders();
        // The refresh header is closed as soon as the load starts, without waiting for its
        // response.
        fragment.ptrFrame.refreshComplete();
    }
}
