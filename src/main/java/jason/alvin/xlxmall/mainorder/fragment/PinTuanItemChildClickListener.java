/*
 * Dispatches taps on child views of a group-buy order row, reading the order at the tapped
 * position from the fragment's orders list. The white button and the first red button open the
 * fragment's confirm dialog with a type code and the position. The second red button builds order
 * params and opens the submit screen, and the details layout opens the detail screen by tcy_id.
 * The green button shows a code dialog built from the order image and its verification code.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.dialog.ErCodeDialog;
import jason.alvin.xlxmall.maingroupbuy.activity.SubmitPinTuanOrderActivity;
import jason.alvin.xlxmall.mainsamecity.activity.PinTuanDetailActivity;
import jason.alvin.xlxmall.model.Order;

class PinTuanItemChildClickListener extends OnItemChildClickListener {
    final OrderPinTuanFragment pinTuanFragment;

    PinTuanItemChildClickListener(OrderPinTuanFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_white) {//点击白按钮
            // Type 0 goes with the delete prompt and type 1 below with the refund prompt, and both
            // pass the row position along.
            pinTuanFragment.dialog.show("订单提示", "确定要删除订单吗？", 0, position);
        } else if (view.getId() == R.id.btn_red1) {//点击红按钮
            pinTuanFragment.dialog.show("订单提示", "确定要申请退款吗？", 1, position);
        } else if (view.getId() == R.id.btn_red2) {
            Order.PinTuanOrderParams bean = new Order.PinTuanOrderParams();
            // pin_num and pin_price are strings parsed here, so a non-numeric value throws
            // NumberFormatException. pin_num fills both limitnumber and remain_num.
            bean.limitnumber = Integer.parseInt(pinTuanFragment.orders.get(position).pin_num);
            bean.price = Float.parseFloat(pinTuanFragment.orders.get(position).pin_price);
            bean.remain_num = Integer.parseInt(pinTuanFragment.orders.get(position).pin_num);
            bean.tcy_id = pinTuanFragment.orders.get(position).tcy_id;
            bean.title = pinTuanFragment.orders.get(position).title;
            bean.tuan_id = pinTuanFragment.orders.get(position).tuan_id;
            Intent intent = new Intent(pinTuanFragment.getActivity(), SubmitPinTuanOrderActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("flag", -1);
            pinTuanFragment.startActivity(intent);
        } else if (view.getId() == R.id.layDetails) {//点击布局,进入详情页面
            Intent intent = new Intent(pinTuanFragment.getActivity(), PinTuanDetailActivity.class);
            intent.putExtra("tcy_id", pinTuanFragment.orders.get(position).tcy_id);
            pinTuanFragment.startActivity(intent);
        } else if (view.getId() == R.id.btn_green) {//点击绿按钮
            String verification_code = pinTuanFragment.orders.get(position).code;
            String order_img = pinTuanFragment.orders.get(position).order_img;

            // Each tap creates a new dialog and stores it in the fragment's presenter field,
            // replacing the one before.
            pinTuanFragment.presenter = new ErCodeDialog(pinTuanFragment.getActivity(), order_img, verification_code);
            pinTuanFragment.presenter.show();
        }

    }
}
