/*
 * Closes the seat order list screen through the activity's own onBackPressed when the attached
 * view is clicked.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderListSeatBackListener implements View.OnClickListener {
  final OrderListSeatActivity activity;

  OrderListSeatBackListener(OrderListSeatActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.onBackPressed();
  }
}
