/*
 * Advances fragment.page and calls loadStores. SameCityStoreListCallback appends the result, or
 * steps page back if the request fails.
 */
package jason.alvin.xlxmall.main.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final SameCityStoreListFragment fragment;

    StoreListLoadMoreListener(SameCityStoreListFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.loadStores();
    }
}
