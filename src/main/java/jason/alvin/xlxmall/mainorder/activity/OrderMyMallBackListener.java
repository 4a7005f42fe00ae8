/*
 * Closes the mall order screen through the activity's own onBackPressed when the attached view is
 * clicked.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderMyMallBackListener implements View.OnClickListener {
  final OrderMyMallActivity activity;

  OrderMyMallBackListener(OrderMyMallActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.onBackPressed();
  }
}
