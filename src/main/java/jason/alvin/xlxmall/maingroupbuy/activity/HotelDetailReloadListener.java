/*
 * Click listener that runs the hotel detail activity's detail request again on each click of the
 * view it is attached to.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class HotelDetailReloadListener implements View.OnClickListener {
    final HotelDetailActivity activity;

    HotelDetailReloadListener(HotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadHotelDetail();
    }
}
