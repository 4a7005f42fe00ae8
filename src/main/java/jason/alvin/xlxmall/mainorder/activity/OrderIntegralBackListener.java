/*
 * Closes the points order screen through the activity's own onBackPressed when the attached view
 * is clicked.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderIntegralBackListener implements View.OnClickListener {
  final OrderIntegralActivity activity;

  OrderIntegralBackListener(OrderIntegralActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.onBackPressed();
  }
}
