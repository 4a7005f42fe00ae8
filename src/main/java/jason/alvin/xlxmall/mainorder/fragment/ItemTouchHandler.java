/*
 * Opens OrderDetailDeliveryActivity for the tapped delivery order, passing its order_id and the
 * fragment's status.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.mainorder.activity.OrderDetailDeliveryActivity;

/**
 * A tapped row opens its delivery detail; the page's type (0 group-buy, 1 pin-tuan) is the detail's flag.
 */
class ItemTouchHandler extends OnItemClickListener {
    final OrderMToHome_GroupBuy_ChildFragment fragment;

    ItemTouchHandler(OrderMToHome_GroupBuy_ChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), OrderDetailDeliveryActivity.class);
        // The position indexes fragment.orders, which must hold the same rows, in the same order,
        // as the adapter.
        intent.putExtra("order_id", fragment.orders.get(position).order_id);
        intent.putExtra("flag", fragment.status);
        fragment.startActivity(intent);
    }
}
