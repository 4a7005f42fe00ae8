/*
 * Click listener that makes its view act as a back button for OrderSeatAndFoodActivity, by calling
 * onBackPressed.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class OrderSeatBackClick implements View.OnClickListener {
    final OrderSeatAndFoodActivity activity;

    OrderSeatBackClick(OrderSeatAndFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
