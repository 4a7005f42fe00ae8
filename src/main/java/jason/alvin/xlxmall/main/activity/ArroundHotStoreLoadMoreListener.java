/*
 * Advances ArroundHotStoreActivity's page counter and calls loadStores whenever the list adapter
 * asks for more items at its end.
 */
package jason.alvin.xlxmall.main.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ArroundHotStoreLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ArroundHotStoreActivity activity;

    ArroundHotStoreLoadMoreListener(ArroundHotStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page++;
        activity.loadStores();
    }
}
