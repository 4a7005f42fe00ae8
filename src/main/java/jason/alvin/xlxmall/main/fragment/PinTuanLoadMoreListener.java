/*
 * Requests the next group-buy page by advancing the fragment's page counter before reloading.
 * PinTuanHomeListCallback rolls the counter back if that page fails.
 */
package jason.alvin.xlxmall.main.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 同城拼团的上拉加载回调
 */
class PinTuanLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final NewPinTuanFragment fragment;

    PinTuanLoadMoreListener(NewPinTuanFragment newPinTuanFragment) {
        this.fragment =newPinTuanFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.loadHomeList();
    }
}
