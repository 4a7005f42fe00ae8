/*
 * Advances the group-buy fragment's page and reloads when the adapter asks for more; the order
 * callback decrements page again if that load fails.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PinTuanLoadMoreListener2 implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderPinTuanFragment pinTuanFragment;

    PinTuanLoadMoreListener2(OrderPinTuanFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        pinTuanFragment.page++;
        pinTuanFragment.loadData();
    }
}
