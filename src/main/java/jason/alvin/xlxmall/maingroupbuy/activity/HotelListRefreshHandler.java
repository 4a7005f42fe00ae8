package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh for the hotel list; always restarts at page one.
 */
class HotelListRefreshHandler implements in.srain.cube.views.ptr.f {
    final HotelListActivity activity;

    HotelListRefreshHandler(HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean b(PtrFrameLayout frame, View content, View header) {
        return in.srain.cube.views.ptr.c.a(frame, content, header);
    }

    @Override
    public void i(PtrFrameLayout frame) {
        activity.pageNumber = 1;
        activity.requestHotelList();
    }
}
