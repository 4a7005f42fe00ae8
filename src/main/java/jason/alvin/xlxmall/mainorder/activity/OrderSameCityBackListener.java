/*
 * Closes the same-city order screen through the activity's own onBackPressed when the attached
 * view is clicked.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderSameCityBackListener implements View.OnClickListener {
  final OrderSameCityActivity activity;

  OrderSameCityBackListener(OrderSameCityActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.onBackPressed();
  }
}
