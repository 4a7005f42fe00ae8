/*
 * Routes taps on child views of a mall order row to other screens, reading the order at the tapped
 * position from the fragment's orders list. The red button opens the comment screen only when the
 * order's zhuangtai is 4, passing the order id, shop name, photo and address plus a flag of
 * "mall". Tapping the details layout opens the mall order detail screen with just the order id.
 * Taps on any other child id do nothing.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.activity.CommentTuanActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderDetail_MyMallActivity;
import jason.alvin.xlxmall.model.Order;

class MyMallItemChildClickListener extends OnItemChildClickListener {
    final OrderMyMallFragment myMallFragment;

    MyMallItemChildClickListener(OrderMyMallFragment myMallFragment) {
        this.myMallFragment = myMallFragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_red) {//点击红按钮
            // Orders with any other zhuangtai value get no action from the red button here.
            if (myMallFragment.orders.get(position).zhuangtai == 4) {
                Intent intent = new Intent(myMallFragment.getActivity(), CommentTuanActivity.class);
                intent.putExtra("order_id", myMallFragment.orders.get(position).order_id);
                intent.putExtra("shop_name", myMallFragment.orders.get(position).shop_name);
                intent.putExtra("shop_icon", myMallFragment.orders.get(position).shop_photo);
                intent.putExtra("shop_address", myMallFragment.orders.get(position).addr);
                intent.putExtra("flag", "mall");
                myMallFragment.startActivity(intent);
            }
        } else if (view.getId() == R.id.layDetails) {//点击布局,进入详情页面
            Intent intent = new Intent(myMallFragment.context, OrderDetail_MyMallActivity.class);
            intent.putExtra("order_id", myMallFragment.orders.get(position).order_id);
            myMallFragment.startActivity(intent);
        }
    }
}
