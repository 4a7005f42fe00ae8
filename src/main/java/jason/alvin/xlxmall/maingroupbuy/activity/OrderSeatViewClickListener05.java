/*
 * Relays a click on a bound view of the seat-and-food screen to the activity's one onViewClicked
 * handler.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSeatViewClickListener05 extends DebouncingOnClickListener {

    /**
     * The debouncing base class filters out rapid repeat clicks before this is called, and the
     * View is handed on unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
    final OrderSeatAndFoodActivity_ViewBinding binding;
    final OrderSeatAndFoodActivity activity;
    OrderSeatViewClickListener05
            (OrderSeatAndFoodActivity_ViewBinding binding, OrderSeatAndFoodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
