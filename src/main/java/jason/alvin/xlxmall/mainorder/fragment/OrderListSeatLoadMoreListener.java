/*
 * Requests the next page of seat orders when the list scrolls to its end.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderListSeatLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderListSeatFragment fragment;

    OrderListSeatLoadMoreListener(OrderListSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Page advances before the request, so loadOrders fetches the following page.
        fragment.page++;
        fragment.loadOrders();
    }

}
