/*
 * Load-more hook for the store list. It advances pageNum and fetches that page; the store callback
 * steps pageNum back if the page fails.
 */
package jason.alvin.xlxmall.main.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OneofSortActivity activity;

    LoadMoreListener(OneofSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.pageNum++;
        activity.loadStores();
    }
}
