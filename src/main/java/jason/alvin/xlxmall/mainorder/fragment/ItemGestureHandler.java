/*
 * Handles taps on a delivery row's action button in OrderMToHome_GroupBuy_ChildFragment by opening
 * the fragment's confirm dialog with the matching question.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;

/**
 * The row's action button asks first: 取消配送 comes back as action 0, 确认收货 as action 1.
 */
class ItemGestureHandler extends OnItemChildClickListener {
    final OrderMToHome_GroupBuy_ChildFragment fragment;

    ItemGestureHandler(OrderMToHome_GroupBuy_ChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view of the row are ignored.
        if (view.getId() != R.id.btn_red) {
            return;
        }
        // The label is read from fragment.orders at the tapped position, and labels other than the
        // two below do nothing. The position is passed on, so the confirm acts on that row.
        String action = fragment.orders.get(position).dev_button;
        if ("取消配送".equals(action)) {
            fragment.actionDialog.showConfirm("提示", "确定要取消配送该订单吗？", 0, position);
        } else if ("确认收货".equals(action)) {
            fragment.actionDialog.showConfirm("提示", "确定已收到该订单商品了吗？", 1, position);
        }
    }
}
