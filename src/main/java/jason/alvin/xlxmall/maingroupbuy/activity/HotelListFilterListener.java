/*
 * Applying the filter closes the drop-down menu and requests the hotel list again, starting from
 * page 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class HotelListFilterListener implements View.OnClickListener {
    final HotelListActivity activity;

    HotelListFilterListener(HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDropDownMenu.closeMenu();
        activity.pageNumber = 1;
        activity.requestHotelList();
    }
}
