/*
 * Moves the fragment to the next page and requests it when the adapter's load-more footer comes
 * into view; PinTuanListCallback rolls page back if that request fails.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PinTuanLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final NewPinTuanListFragment pinTuanFragment;

    PinTuanLoadMoreListener(NewPinTuanListFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        pinTuanFragment.page++;
        pinTuanFragment.loadData();
    }
}
