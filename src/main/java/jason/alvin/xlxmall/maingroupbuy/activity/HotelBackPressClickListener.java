/*
 * Click handler that sends a tap to the hotel order activity's back-press handling, so the
 * on-screen back control matches the system back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class HotelBackPressClickListener implements View.OnClickListener {
    final SubmitHotelOrderActivity hotelActivity;

    HotelBackPressClickListener(SubmitHotelOrderActivity activity) {
        this.hotelActivity = activity;
    }

    @Override
    public void onClick(View view) {
        hotelActivity.onBackPressed();
    }
}
