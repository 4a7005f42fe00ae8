/*
 * Back arrow handler for the hotel order detail screen. It forwards to onBackPressed, so it
 * behaves like the system back key.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderDetailHotelBackListener implements View.OnClickListener {

    final OrderDetail_HotelActivity activity;

    OrderDetailHotelBackListener(OrderDetail_HotelActivity orderDetail_HotelActivity) {
        this.activity = orderDetail_HotelActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
