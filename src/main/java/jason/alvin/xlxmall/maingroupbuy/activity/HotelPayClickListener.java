/*
 * Throttled pay button handler on the hotel order screen. The money code opens a password
 * presenter with the activity as its listener. Other codes submit a new order when flag is 0 and
 * pay an existing order otherwise.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.maingroupbuy.dialog.HotelPresenter;

class HotelPayClickListener extends ThrottledClickListener {

    final SubmitHotelOrderActivity hotelActivity;

    HotelPayClickListener(SubmitHotelOrderActivity activity) {
        this.hotelActivity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        if (hotelActivity.payCode.equals("money")) {
            // A new presenter is built on each click and stored on the activity, replacing the
            // earlier one.
            hotelActivity.hotelPresenter = new HotelPresenter(hotelActivity);
            hotelActivity.hotelPresenter.setPasswordListener(hotelActivity);
            hotelActivity.hotelPresenter.show();
        } else if (hotelActivity.flag == 0) {
            hotelActivity.submitHotelOrder();
        } else {
            hotelActivity.payHotelOrder();
        }
    }
}
