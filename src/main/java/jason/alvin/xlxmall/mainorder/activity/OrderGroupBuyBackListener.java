/*
 * Closes the group-buy order screen through the activity's own onBackPressed when the attached
 * view is clicked.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderGroupBuyBackListener implements View.OnClickListener {
  final OrderGroupBuyActivity activity;

  OrderGroupBuyBackListener(OrderGroupBuyActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.onBackPressed();
  }
}
