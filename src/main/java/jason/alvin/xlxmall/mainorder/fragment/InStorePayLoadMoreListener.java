/*
 * Advances the in-store-pay share fragment by one page when the adapter requests more rows, then
 * calls loadData to fetch that page.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InStorePayLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderShare_InStorePayFragment inStorePayShareFragment;

    InStorePayLoadMoreListener(OrderShare_InStorePayFragment fragment) {
        inStorePayShareFragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        inStorePayShareFragment.page += 1;
        inStorePayShareFragment.loadData();
    }
}
