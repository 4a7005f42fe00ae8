/*
 * Asks the seat-and-food order detail activity to load its order detail again on each click of the
 * view it is set on.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class SeatFoodActionClickListener implements View.OnClickListener {
    final OrderDetail_SeatAndfoodActivity activity;

    SeatFoodActionClickListener(OrderDetail_SeatAndfoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadOrderDetail();
    }
}
