/*
 * Makes a click act like the system back key by calling onBackPressed on HotelSearchActivity.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class HotelSearchBackListener implements View.OnClickListener {
    final HotelSearchActivity activity;

    HotelSearchBackListener(final HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
