/*
 * Reloads the orders from page 1 when clicked, resetting paging so the reply replaces the list
 * rather than appending.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderInStorePayRetryListener implements View.OnClickListener {
  final OrderInStorePayActivity activity;

  OrderInStorePayRetryListener(OrderInStorePayActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.page = 1;
    activity.loadOrders();
  }
}
