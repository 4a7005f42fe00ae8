/*
 * Closes the hotel list's drop-down and reloads the list from page 1 with whatever filter fields
 * the activity already holds.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class DropDownResetClickListener implements View.OnClickListener {
    final HotelListActivity activity;

    DropDownResetClickListener(final HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.mDropDownMenu.closeMenu();
        this.activity.pageNumber = 1;
        this.activity.requestHotelList();
    }
}
