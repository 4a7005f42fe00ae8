/*
 * Requests the next page of the joined list when the load-more footer appears;
 * SameCityJoinedCallback decrements page again if the request fails.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SameCityJoinedLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SameCityJoinedFragment joinedFragment;

    SameCityJoinedLoadMoreListener(SameCityJoinedFragment joinedFragment) {
        this.joinedFragment = joinedFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        joinedFragment.page++;
        joinedFragment.loadData();
    }
}
