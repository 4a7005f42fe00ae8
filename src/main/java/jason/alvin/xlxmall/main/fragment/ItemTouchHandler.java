/*
 * Reacts to taps on the buttons inside each order row of the orders fragment's list. The position
 * the adapter reports indexes straight into fragment.orders, so that list must be the same one the
 * adapter shows; OrderListCallback keeps them aligned. Depending on the button and the order's
 * zhuangtai value, a tap either asks the shared ConfirmDialog to confirm an action or starts
 * another activity. That activity receives the order's fields as extras. The actual delete and
 * refund requests are made after confirmation, outside this handler.
 */
package jason.alvin.xlxmall.main.fragment;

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
import jason.alvin.xlxmall.widge.ConfirmDialog;

import java.io.Serializable;

/**
 * Holds the fragment, which supplies the order list and the context for intents, and the dialog
 * that both confirmation prompts share.
 */
class ItemTouchHandler extends OnItemChildClickListener {
    final FourthFragment fragment;
    final ConfirmDialog dialog;

    ItemTouchHandler(FourthFragment fragment, ConfirmDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the id of the tapped child view. Ids that are not listed fall through and
        // do nothing.
        switch (view.getId()) {
            // The first white button acts only for orders whose zhuangtai is 1. It asks for
            // confirmation to delete with code 0 and the row position; nothing is deleted here.
            case R.id.btn_white1:
                if (fragment.orders.get(position).zhuangtai == 1) {
                    dialog.showConfirm("订单提示", "确定要删除订单吗？", 0, position);
                }
                break;
            // The red button depends on zhuangtai. A value of 1 opens order submission with source
            // 1. A value of 2 asks to confirm a refund with code 1. A value of 3 opens the comment
            // screen with the shop's name, icon, address and flag "tuan". Any other value does
            // nothing.
            case R.id.btn_red:
                if (fragment.orders.get(position).zhuangtai == 1) {
                    Intent intent1 = new Intent(fragment.getActivity(), SubmitComboFoodsOrderActivity.class);
                    intent1.putExtra("order_id", fragment.orders.get(position).order_id);
                    intent1.putExtra("source", 1);
                    fragment.startActivity(intent1);
                } else if (fragment.orders.get(position).zhuangtai == 2) {
                    dialog.showConfirm("订单提示", "确定要申请退款吗？", 1, position);
                } else if (fragment.orders.get(position).zhuangtai == 3) {
                    Intent intent3 = new Intent(fragment.getActivity(), CommentTuanActivity.class);
                    intent3.putExtra("order_id", fragment.orders.get(position).order_id);
                    intent3.putExtra("shop_name", fragment.orders.get(position).shop_name);
                    intent3.putExtra("shop_icon", fragment.orders.get(position).shop_photo);
                    intent3.putExtra("shop_address", fragment.orders.get(position).addr);
                    intent3.putExtra("flag", "tuan");
                    fragment.startActivity(intent3);
                }
                break;
            // Opens goods detail for the order's tuan_id and shop_id, whatever the status.
            case R.id.btn_white0:
                Intent intent1 = new Intent(fragment.getActivity(), GroupBuy_GoodsDetailActivity.class);
                intent1.putExtra("tuan_id", fragment.orders.get(position).tuan_id);
                intent1.putExtra("shop_id", fragment.orders.get(position).shop_id);
                fragment.startActivity(intent1);
                break;
            case R.id.btn_green:
                Intent intent = new Intent(fragment.getActivity(), MakeAppointmentActivity.class);
                // The whole Order is passed as a Serializable extra. The cast throws
                // ClassCastException if Order does not implement Serializable.
                intent.putExtra("order_detail", (Serializable) fragment.orders.get(position));
                intent.putExtra("from", "orderindex");
                fragment.startActivity(intent);
                break;
            // Tapping the detail area opens the order detail screen, keyed only by order_id.
            case R.id.layDetails:
                Intent intent2 = new Intent(fragment.getActivity(), OrderDetail_RepastActivity.class);
                intent2.putExtra("order_id", fragment.orders.get(position).order_id);
                fragment.startActivity(intent2);
                break;
        }
    }

}
