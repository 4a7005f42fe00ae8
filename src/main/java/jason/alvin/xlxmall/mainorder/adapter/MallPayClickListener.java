/*
 * Pay button handler for an unpaid mall order. It skips the confirmation dialog and opens
 * SubmitMallOrderActivity directly, passing the order id as the "order_id" extra. No position is
 * kept because nothing is removed from the list here.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.content.Intent;
import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.maingroupbuy.activity.SubmitMallOrderActivity;
import jason.alvin.xlxmall.model.Order;

class MallPayClickListener extends ThrottledClickListener {

    final OrderListAdapter adapter;
    final Order.MallOrder.Data orderData;

    MallPayClickListener(OrderListAdapter adapter, Order.MallOrder.Data orderData) {
        this.adapter = adapter;
        this.orderData = orderData;
    }

    @Override
    public void onSafeClick(View v) {
        Intent intent = new Intent(adapter.activity, SubmitMallOrderActivity.class);
        // The submit screen receives only this id, so it has to load the rest of the order itself.
        intent.putExtra("order_id", orderData.order_id);
        adapter.activity.startActivity(intent);
    }
}
