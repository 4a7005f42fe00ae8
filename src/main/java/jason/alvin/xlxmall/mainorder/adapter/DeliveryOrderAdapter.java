/*
 * Binds each home-delivery order row: shop, status, title, total, delivery fee, order time and
 * photo, plus the action button whose label comes from the server. Taps on the button go to the
 * adapter's item-child listener, not its row listener.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

/**
 * Home-delivery orders. btn_red carries the order's action (取消配送 / 确认收货) and hides when there is none.
 */
public class DeliveryOrderAdapter extends BaseQuickAdapter<Order.DeliveryOrderList.Data, BaseViewHolder> {

    public DeliveryOrderAdapter(List<Order.DeliveryOrderList.Data> orders) {
        super(R.layout.order_share_groupbuy_item, orders);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.DeliveryOrderList.Data item) {
        // Example: total_price 30 and dev_price 5 show as ¥30 and 配送费：¥5. The button's text and
        // visibility both come from dev_button.
        helper.setText(R.id.tx_StoreName, item.shop_name)
                .setText(R.id.tx_Status, item.status)
                .setText(R.id.tx_GoodsTitle, item.title)
                .setText(R.id.tx_Money, "¥" + item.total_price)
                .setText(R.id.tx_Mess, "配送费：¥" + item.dev_price)
                .setText(R.id.tx_TimeLimit, "下单时间：" + item.create_time)
                .setText(R.id.btn_red, item.dev_button)
                .setVisible(R.id.btn_red, item.dev_button != null && !"".equals(item.dev_button));
        Glide.with(mContext).load(item.photo).into((ImageView) helper.getView(R.id.img_Goods));
        // Registered on every bind, so recycled rows keep routing button taps to the item-child
        // listener.
        helper.addOnClickListener(R.id.btn_red);
    }
}
