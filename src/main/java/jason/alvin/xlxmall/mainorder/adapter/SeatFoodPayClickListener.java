/*
 * Pay button handler for an unpaid seat-and-food order. It goes straight to
 * SubmitSeatAndFoodOrderActivity with the order id in the "order_id" extra, with no confirmation
 * step and no change to the adapter's list.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.content.Intent;
import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.maingroupbuy.activity.SubmitSeatAndFoodOrderActivity;
import jason.alvin.xlxmall.model.Order;

class SeatFoodPayClickListener extends ThrottledClickListener {

    final SeatFoodOrderAdapter2 adapter;
    final Order.OrderList_SeatFood.Data orderData;

    SeatFoodPayClickListener(SeatFoodOrderAdapter2 adapter, Order.OrderList_SeatFood.Data orderData) {
        this.adapter = adapter;
        this.orderData = orderData;
    }

    @Override
    public void onSafeClick(View v) {
        Intent intent = new Intent(adapter.activity, SubmitSeatAndFoodOrderActivity.class);
        // The target screen receives only this id, so it has to load the rest of the order itself.
        intent.putExtra("order_id", orderData.order_id);
        adapter.activity.startActivity(intent);
    }
}
