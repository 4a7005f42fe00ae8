/*
 * Routes taps on the buttons and detail area of a group-buy order row to the matching action,
 * reading the order at the tapped position from the fragment's orderList. Depending on the view id
 * and the order's zhuangtai value, it either opens another screen with the order's ids as extras
 * or asks itemActionDialog for a confirmation. The confirmation call passes an action code and the
 * position so the dialog can act on that row later.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;
import jason.alvin.xlxmall.maingroupbuy.activity.SubmitComboFoodsOrderActivity;
import jason.alvin.xlxmall.mainorder.activity.CommentTuanActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderDetail_RepastActivity;
import jason.alvin.xlxmall.mainsamecity.activity.MakeAppointmentActivity;
import jason.alvin.xlxmall.model.Order;

import java.io.Serializable;

class OrderGroupBuyItemClickListener extends OnItemChildClickListener {
    final OrderGroupBuyFragment fragment;

    OrderGroupBuyItemClickListener(OrderGroupBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the tapped position in fragment.totalCount before any branch runs, so it is set
        // even when no branch matches.
        fragment.totalCount = position;
        if (view.getId() == R.id.btn_white1) {
            // btn_white1 asks for delete confirmation with action code 0 only when zhuangtai is 1;
            // other states do nothing.
            if(fragment.orderList.get(position).zhuangtai == 1) {
                fragment.itemActionDialog.showConfirm("订单提示", "确定要删除订单吗？", 0, position);
            }
        } else if (view.getId() == R.id.btn_red) {
            // btn_red picks its action from zhuangtai: 1 opens the order submit screen with source
            // 1, 2 asks to confirm a refund with action code 1, and 3 opens the comment screen
            // flagged "tuan"; any other value is ignored.
            if (fragment.orderList.get(position).zhuangtai == 1) {
                // 去付款
                Intent intent = new Intent(fragment.getActivity(), SubmitComboFoodsOrderActivity.class);
                intent.putExtra("order_id", fragment.orderList.get(position).order_id);
                intent.putExtra("source", 1);
                fragment.startActivity(intent);
            } else if (fragment.orderList.get(position).zhuangtai == 2) {
                fragment.itemActionDialog.showConfirm("订单提示", "确定要申请退款吗？", 1, position);
            } else if (fragment.orderList.get(position).zhuangtai == 3) {
                // 评论订单
                Intent intentReplay = new Intent(fragment.getActivity(), CommentTuanActivity.class);
                intentReplay.putExtra("order_id", fragment.orderList.get(position).order_id);
                intentReplay.putExtra("shop_name", fragment.orderList.get(position).shop_name);
                intentReplay.putExtra("shop_icon", fragment.orderList.get(position).shop_photo);
                intentReplay.putExtra("shop_address", fragment.orderList.get(position).addr);
                intentReplay.putExtra("flag", "tuan");
                fragment.startActivity(intentReplay);
            }
        } else if (view.getId() == R.id.btn_white0) {
            //重新购买
            Intent intent = new Intent(fragment.getActivity(), GroupBuy_GoodsDetailActivity.class);
            intent.putExtra("tuan_id", fragment.orderList.get(position).tuan_id);
            intent.putExtra("shop_id", fragment.orderList.get(position).shop_id);
            fragment.startActivity(intent);
        } else if (view.getId() == R.id.layDetails) {
            // 点击item跳转到订单详情页
            Intent intent = new Intent(fragment.getActivity(), OrderDetail_RepastActivity.class);
            intent.putExtra("order_id", fragment.orderList.get(position).order_id);
            fragment.startActivity(intent);
        } else if (view.getId() == R.id.btn_green) {
            Intent intent = new Intent(fragment.getActivity(), MakeAppointmentActivity.class);
            // The whole order object goes over as a Serializable extra, with from set to "order".
            intent.putExtra("order_detail", (Serializable) fragment.orderList.get(position));
            intent.putExtra("from", "order");
            fragment.startActivity(intent);
        } else if (view.getId() == R.id.btn_white2) {
            // Unlike btn_white1, btn_white2 shows the delete confirmation without checking
            // zhuangtai.
            fragment.itemActionDialog.showConfirm("订单提示", "确定要删除订单吗？", 0, position);
        }
    }
}
