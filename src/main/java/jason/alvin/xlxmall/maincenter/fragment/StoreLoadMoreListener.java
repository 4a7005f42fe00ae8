/*
 * When the adapter asks for more rows, advances currentPage by one and reloads; StoreListCallback
 * steps it back if that page fails.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CollectionStoreFragment storeFragment;

    StoreLoadMoreListener(CollectionStoreFragment storefragment) {
        this.storeFragment = storefragment;
    }

    @Override
    public void onLoadMoreRequested() {
        storeFragment.currentPage = storeFragment.currentPage + 1;
        storeFragment.loadData();
    }
}
