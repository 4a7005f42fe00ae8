/*
 * Connects pull-to-refresh on the seat order list to a reload from the first page.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class OrderListSeatRefreshHandler implements PtrHandler {
    final OrderListSeatFragment fragment;

    OrderListSeatRefreshHandler(OrderListSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // Delegates to the library's default check, so a pull starts only when the content view
        // cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Resetting page to 1 before loading makes the request a fresh first page.
        fragment.page = 1;
        fragment.loadOrders();
    }
}
