/*
 * Moves the seat share fragment to its next page when the adapter asks for more rows, then calls
 * loadData to fetch that page.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SeatLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderShare_SeatFragment seatShareFragment;

    SeatLoadMoreListener(OrderShare_SeatFragment fragment) {
        seatShareFragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        seatShareFragment.page = seatShareFragment.page + 1;
        seatShareFragment.loadData();
    }
}
