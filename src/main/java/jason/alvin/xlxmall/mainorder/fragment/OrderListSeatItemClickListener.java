/*
 * Handles taps inside a seat order row. It reads the order at the tapped position from the
 * fragment's orderList and opens either the comment screen or the order detail screen.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.activity.CommentTuanActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderDetail_SeatAndfoodActivity;
import jason.alvin.xlxmall.model.Order;

class OrderListSeatItemClickListener extends OnItemChildClickListener {
    final OrderListSeatFragment fragment;

    OrderListSeatItemClickListener(OrderListSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_red) {
            // btn_red acts only when status_id is 2, opening the comment screen with the shop's
            // name, photo and address and the flag "seat"; other statuses ignore the tap.
            if (fragment.orderList.get(position).status_id == 2) {
                // 评论订单
                Intent intentReplay = new Intent(fragment.getActivity(), CommentTuanActivity.class);
                intentReplay.putExtra("order_id", fragment.orderList.get(position).order_id);
                intentReplay.putExtra("shop_name", fragment.orderList.get(position).shop_name);
                intentReplay.putExtra("shop_icon", fragment.orderList.get(position).shop_photo);
                intentReplay.putExtra("shop_address", fragment.orderList.get(position).addr);
                intentReplay.putExtra("flag", "seat");
                fragment.startActivity(intentReplay);
            }
        } else if (view.getId() == R.id.layDetails) {
            // 点击item跳转到订单详情页
            Intent intent = new Intent(fragment.context, OrderDetail_SeatAndfoodActivity.class);
            intent.putExtra("order_id", fragment.orderList.get(position).order_id);
            fragment.startActivity(intent);
        }
    }

}
