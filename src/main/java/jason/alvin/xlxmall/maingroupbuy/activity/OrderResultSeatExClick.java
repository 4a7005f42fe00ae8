/*
 * Click listener that calls OrderResult_SeatAndFoodActivity.loadOrderDetail, issuing the
 * order-detail request again on each click.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class OrderResultSeatExClick implements View.OnClickListener {
    final OrderResult_SeatAndFoodActivity activity;

    OrderResultSeatExClick(OrderResult_SeatAndFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadOrderDetail();
    }
}
