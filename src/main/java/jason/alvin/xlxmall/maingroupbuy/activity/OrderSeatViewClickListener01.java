/*
 * Forwards a click from a bound view on the seat-and-food screen to the activity's shared
 * onViewClicked handler.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class OrderSeatViewClickListener01 extends  butterknife.internal.DebouncingOnClickListener {
    final OrderSeatAndFoodActivity_ViewBinding binding;
    final OrderSeatAndFoodActivity activity;
    OrderSeatViewClickListener01
            (OrderSeatAndFoodActivity_ViewBinding binding, OrderSeatAndFoodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not drop as too close to a
     * previous one.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }


}
