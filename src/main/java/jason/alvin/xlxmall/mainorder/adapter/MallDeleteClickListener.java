/*
 * Delete button handler for mall orders in a finished or other non-active state. It opens the
 * shared ConfirmDialog with a fixed action code rather than the order's status, so every delete
 * takes the same path through OrderListAdapter.onPositionChanged.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.model.Order;

class MallDeleteClickListener extends ThrottledClickListener{

    final OrderListAdapter adapter;
    final Order.MallOrder.Data orderData;
    final BaseViewHolder holder;

    MallDeleteClickListener(OrderListAdapter adapter, Order.MallOrder.Data orderData, BaseViewHolder holder) {
        this.adapter = adapter;
        this.orderData = orderData;
        this.holder = holder;
    }

    /**
     * holder.getAdapterPosition is read at click time, so rows that moved after binding still
     * report where they are now.
     */
    @Override
    public void onSafeClick(View v) {
        // Action 1 deletes (OrderListAdapter.onPositionChanged).
        adapter.confirmDialog.showConfirm("订单提示", "确定要删除订单吗？", 1,
                holder.getAdapterPosition());
    }
}
