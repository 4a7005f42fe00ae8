/*
 * Load-more hook that increments page, then requests it; NewArroundStoreCallback appends the
 * result, or steps page back by one if the load fails.
 */
package jason.alvin.xlxmall.main.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 加载下一页商家。
 */
class NewArroundLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final NewArroundChildFragment fragment;

    NewArroundLoadMoreListener(NewArroundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.loadStores();
    }
}
