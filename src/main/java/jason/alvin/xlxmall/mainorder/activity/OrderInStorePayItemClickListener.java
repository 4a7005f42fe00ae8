/*
 * Handles child-view taps in the in-store-pay order list. A tap on the pay button of an order
 * whose zhuangtai is "1" opens InStorePayActivity for that order.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.activity.InStorePayActivity;

class OrderInStorePayItemClickListener extends OnItemChildClickListener {
  final OrderInStorePayActivity activity;

  OrderInStorePayItemClickListener(OrderInStorePayActivity activity) {
    this.activity = activity;
  }

  public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Any other child view, or an order with another zhuangtai, is ignored.
    if (view.getId() == R.id.btnPay &&
        "1".equals((activity.orderList.get(position)).zhuangtai)) {
      Intent intent = new Intent(activity, InStorePayActivity.class);
      // The order's id, shop id, total price and info go along as extras, with source fixed at 1.
      intent.putExtra("source", 1);
      intent.putExtra("order_id", (activity.orderList.get(position)).order_id);
      intent.putExtra("shop_id", (activity.orderList.get(position)).shop_id);
      intent.putExtra("money", (activity.orderList.get(position)).total_price);
      intent.putExtra("remark", (activity.orderList.get(position)).order_info);
      activity.startActivity(intent);
    }

  }
}
