/*
 * Routes a click to HotelSelectActivity.onBackPressed, giving the view the same effect as the
 * system back button.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class HotelSelectBackListener implements View.OnClickListener {
    final HotelSelectActivity activity;

    HotelSelectBackListener(final HotelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
