/*
 * Passes debounced clicks on its bound view to OrderResult_SeatAndFoodActivity.onViewClicked, so
 * the activity's one handler can branch on the View argument. Quick duplicate taps are dropped
 * first.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderResultSeatViewClick2 extends DebouncingOnClickListener {
    final OrderResult_SeatAndFoodActivity_ViewBinding binding;
    final OrderResult_SeatAndFoodActivity activity;

    OrderResultSeatViewClick2(OrderResult_SeatAndFoodActivity_ViewBinding binding, OrderResult_SeatAndFoodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
