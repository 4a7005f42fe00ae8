/*
 * Adds one to the pin-tuan share fragment's page when the adapter requests more rows, then calls
 * loadData to fetch that page.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PinTuanLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderShare_PinTuanFragment pinTuanShareFragment;

    PinTuanLoadMoreListener(OrderShare_PinTuanFragment fragment) {
        pinTuanShareFragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        pinTuanShareFragment.page += 1;
        pinTuanShareFragment.loadData();
    }
}
