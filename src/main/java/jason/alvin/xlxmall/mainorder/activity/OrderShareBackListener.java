/*
 * Closes the share order screen through the activity's own onBackPressed when the attached view is
 * clicked.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderShareBackListener implements View.OnClickListener {
  final OrderShareActivity activity;

  OrderShareBackListener(OrderShareActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.onBackPressed();
  }
}
