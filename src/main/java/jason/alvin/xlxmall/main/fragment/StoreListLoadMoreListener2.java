/*
 * Answers each load-more request by marking it complete at once, without fetching anything, so
 * StoreListFragment's adapter dismisses its loading footer.
 */
package jason.alvin.xlxmall.main.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreListLoadMoreListener2 implements BaseQuickAdapter.RequestLoadMoreListener {
    StoreListLoadMoreListener2(StoreListFragment fragment) {
        this.fragment = fragment;
    }

    final StoreListFragment fragment;
    @Override
    public void onLoadMoreRequested() {
        fragment.adapter.loadMoreComplete();
    }
}
