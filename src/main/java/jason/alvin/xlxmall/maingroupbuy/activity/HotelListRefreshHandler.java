/*
 * Pull-to-refresh handler for the hotel list: a refresh starts only when the content can be pulled
 * down, and it then requests the list again from page 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

class HotelListRefreshHandler implements in.srain.cube.views.ptr.PtrHandler {
    final HotelListActivity activity;

    HotelListRefreshHandler(HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // This is the same page counter that load-more increments.
        activity.pageNumber = 1;
        activity.requestHotelList();
    }
}
