/*
 * Moves to the next page before asking the activity to load; the reply callback steps page back if
 * that load fails.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderInStorePayLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final OrderInStorePayActivity activity;

  OrderInStorePayLoadMoreListener(OrderInStorePayActivity activity) {
    this.activity = activity;
  }

  public void onLoadMoreRequested() {
    ++activity.page;
    activity.loadOrders();
  }
}
