/*
 * Click listener that runs the hotel detail activity's back handling, just as if the back key had
 * been pressed.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class HotelDetailBackListener implements View.OnClickListener {
    final HotelDetailActivity activity;

    HotelDetailBackListener(HotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
