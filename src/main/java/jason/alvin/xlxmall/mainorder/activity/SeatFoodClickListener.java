/*
 * Forwards a debounced click on a bound view to the seat-and-food order activity's onViewClicked,
 * passing the view so one handler can tell which view was tapped.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatFoodClickListener extends DebouncingOnClickListener {
  final OrderDetail_SeatAndfoodActivity_ViewBinding binding;
  final OrderDetail_SeatAndfoodActivity activity;

  SeatFoodClickListener(OrderDetail_SeatAndfoodActivity_ViewBinding binding, OrderDetail_SeatAndfoodActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
