/*
 * Lets a pull-down reload the in-store-pay orders from page 1 when the list content is at its top.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class OrderInStorePayRefreshHandler implements PtrHandler {
  final OrderInStorePayActivity activity;

  OrderInStorePayRefreshHandler(OrderInStorePayActivity activity) {
    this.activity = activity;
  }

  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // A refresh starts only when the library's default check says the content can be pulled down.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  public void onRefreshBegin(PtrFrameLayout frame) {
    activity.page = 1;
    activity.loadOrders();
    // Called as soon as loadOrders returns, not from the reply callback.
    activity.ptrFrame.refreshComplete();
  }
}
