/*
 * Advances currentPage by one and reloads, so each load-more request asks loadCollectedYue for the
 * next page.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SameCityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final CollectionSameCityFragment fragment;

    SameCityLoadMoreListener(CollectionSameCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.currentPage++;
        fragment.loadCollectedYue();
    }
}
