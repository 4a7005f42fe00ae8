/*
 * Moves PinTuanActivity to the next page and requests it when the adapter reaches the end of the
 * list. GroupBuyListCallback steps the counter back if that request fails.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final PinTuanActivity activity;

    LoadMoreListener(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page++;
        activity.loadPinList();
    }
}
