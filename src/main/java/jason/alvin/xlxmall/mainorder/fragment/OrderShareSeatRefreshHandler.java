/*
 * Connects pull-to-refresh on the shared seat-order list to a reload from the first page.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class OrderShareSeatRefreshHandler implements PtrHandler {
    final OrderShare_SeatFragment fragment;

    OrderShareSeatRefreshHandler(OrderShare_SeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // Uses the library default, which allows a pull only once the content is scrolled to its
        // top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Resetting page to 1 before loadData asks for the first page again.
        fragment.page = 1;
        fragment.loadData();
    }
}
