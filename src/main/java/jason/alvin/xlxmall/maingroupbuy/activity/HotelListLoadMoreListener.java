/*
 * Load-more listener that raises the activity's shared page counter by one and requests that page;
 * refresh, retry and filter all reset the same counter to 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HotelListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final HotelListActivity activity;

    HotelListLoadMoreListener(HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.pageNumber += 1;
        activity.requestHotelList();
    }
}
