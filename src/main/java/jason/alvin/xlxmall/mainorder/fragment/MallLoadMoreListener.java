/*
 * Increments the mall share fragment's page when the adapter asks for more rows, then calls
 * loadData to fetch that page.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MallLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderShare_MallFragment mallShareFragment;

    MallLoadMoreListener(OrderShare_MallFragment fragment) {
        mallShareFragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        mallShareFragment.page = mallShareFragment.page + 1;
        mallShareFragment.loadData();
    }
}
