/*
 * Click listener that makes its view act as back navigation for OrderResult_SeatAndFoodActivity,
 * by calling onBackPressed.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class OrderResultSeatBackClick implements View.OnClickListener {
    final OrderResult_SeatAndFoodActivity activity;

    OrderResultSeatBackClick(OrderResult_SeatAndFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
