/*
 * Closes the in-store-pay order screen through the activity's own onBackPressed when the attached
 * view is clicked.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderInStorePayBackListener implements View.OnClickListener {
  final OrderInStorePayActivity activity;

  OrderInStorePayBackListener(OrderInStorePayActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.onBackPressed();
  }
}
