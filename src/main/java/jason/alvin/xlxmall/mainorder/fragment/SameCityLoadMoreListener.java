/*
 * Moves the same-city fragment to its next page and reloads when the adapter reaches the end of
 * the list.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SameCityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderSameCityDoubleFragment sameCityFragment;

    SameCityLoadMoreListener(OrderSameCityDoubleFragment sameCityFragment) {
        this.sameCityFragment = sameCityFragment;
    }


    @Override
    public void onLoadMoreRequested() {
        sameCityFragment.page++;
        sameCityFragment.loadData();
    }
}
