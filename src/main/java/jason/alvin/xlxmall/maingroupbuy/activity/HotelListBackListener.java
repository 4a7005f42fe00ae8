/*
 * Click listener that runs the hotel list activity's back handling, just as if the back key had
 * been pressed.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class HotelListBackListener implements View.OnClickListener {
    final HotelListActivity activity;

    HotelListBackListener(HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
