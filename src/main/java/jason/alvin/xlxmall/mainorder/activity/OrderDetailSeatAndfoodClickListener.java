/*
 * Forwards debounced clicks to the activity's onViewClicked. The butterknife base class drops
 * rapid repeat clicks and calls doClick for the rest.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailSeatAndfoodClickListener extends DebouncingOnClickListener {
  /**
   * Held for the binding that created this listener; doClick reads only the activity.
   */
  final OrderDetail_SeatAndfoodActivity_ViewBinding binding;
  final OrderDetail_SeatAndfoodActivity activity;

  OrderDetailSeatAndfoodClickListener(OrderDetail_SeatAndfoodActivity_ViewBinding binding, OrderDetail_SeatAndfoodActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
