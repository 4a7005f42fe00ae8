/*
 * Advances page and asks for the next page when the adapter's load-more footer is reached;
 * SameCityMadeCallback steps page back on failure.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SameCityMadeLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SameCityMadeFragment madeFragment;

    SameCityMadeLoadMoreListener(SameCityMadeFragment madeFragment) {
        this.madeFragment = madeFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        madeFragment.page++;
        madeFragment.loadData();
    }
}
