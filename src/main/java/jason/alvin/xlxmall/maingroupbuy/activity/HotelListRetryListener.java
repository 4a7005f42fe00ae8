/*
 * Retry click listener that sets the hotel list activity back to page 1 and sends the list request
 * again.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class HotelListRetryListener implements View.OnClickListener {
    final HotelListActivity activity;

    HotelListRetryListener(HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pageNumber = 1;
        activity.requestHotelList();
    }
}
