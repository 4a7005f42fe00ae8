/*
 * Loads the next same-city page by bumping currentPage before reloading the list, and reloads the
 * notices as well. SameCityYueCallback undoes the bump if the page fails.
 */
package jason.alvin.xlxmall.main.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 同城xx的上拉加载回调
 */
class SameCityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final NewSameCityFragment fragment;

    SameCityLoadMoreListener(NewSameCityFragment newSameCityFragment) {
        this.fragment = newSameCityFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.currentPage++;
        fragment.loadYueList();
        fragment.loadNotices();
    }
}
