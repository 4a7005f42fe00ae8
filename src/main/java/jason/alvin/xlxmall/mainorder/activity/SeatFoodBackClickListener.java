/*
 * Click handler that makes the seat-and-food order detail activity act as if the system back
 * button had been pressed.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class SeatFoodBackClickListener implements View.OnClickListener {
    final OrderDetail_SeatAndfoodActivity activity;

    SeatFoodBackClickListener(OrderDetail_SeatAndfoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
