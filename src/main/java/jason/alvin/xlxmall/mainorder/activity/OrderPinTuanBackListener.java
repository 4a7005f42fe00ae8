/*
 * Closes the group order screen through the activity's own onBackPressed when the attached view is
 * clicked.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderPinTuanBackListener implements View.OnClickListener {
  final OrderPinTuanActivity activity;

  OrderPinTuanBackListener(OrderPinTuanActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.onBackPressed();
  }
}
