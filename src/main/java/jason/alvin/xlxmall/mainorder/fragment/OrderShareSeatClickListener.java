/*
 * Handles taps in a shared seat-order row. The forward button opens the web share screen with the
 * order's share data, and the details area opens the order detail screen.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.activity.OrderDetail_SeatAndfoodActivity;
import jason.alvin.xlxmall.mainorder.activity.WebShareActivity;
import jason.alvin.xlxmall.model.Order;

class OrderShareSeatClickListener extends OnItemChildClickListener {
    final OrderShare_SeatFragment fragment;

    OrderShareSeatClickListener(OrderShare_SeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_red) {
            // 转发
            fragment.extraText2 = fragment.orders.get(position).share_content;

            fragment.extraText3 = fragment.orders.get(position).share_photo;

            fragment.extraText4 = fragment.orders.get(position).share_title;

            fragment.extraText5 = fragment.orders.get(position).share_title_quan;

            fragment.extraText1 = fragment.orders.get(position).share_url;

            String web_url = fragment.orders.get(position).web_url;

            String order_id = fragment.orders.get(position).order_id;

            Intent intent = new Intent(fragment.getActivity(), WebShareActivity.class);
            // Extra mapping: extraText4 is the title, extraText5 the title_quan, extraText2 the
            // content, extraText3 the image and extraText1 the link.
            intent.putExtra("shareTitle", fragment.extraText4);
            intent.putExtra("shareTitle_Quan",fragment.extraText5);
            intent.putExtra("shareContent", fragment.extraText2);
            intent.putExtra("shareImg", fragment.extraText3);
            intent.putExtra("shareLink", fragment.extraText1);
            intent.putExtra("web_url", web_url);
            intent.putExtra("order_id", order_id);
            // flag 2 is sent with the order's own order_id, whereas the Yue list sends flag 4 with
            // a tcy_id.
            intent.putExtra("flag", 2);
            fragment.startActivity(intent);
        } else if (view.getId() == R.id.layDetails) {
            // 点击item跳转到订单详情页
            Intent intent = new Intent(fragment.context, OrderDetail_SeatAndfoodActivity.class);
            intent.putExtra("order_id", fragment.orders.get(position).order_id);
            fragment.startActivity(intent);
        }
    }

}
