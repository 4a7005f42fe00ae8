/*
 * Binds each goods row of a delivery order's detail, showing title, price, quantity and photo in
 * the order_mymall_item_centerview layout.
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
 * Lists the goods of one home-delivery order.
 */
public class DeliveryGoodsAdapter extends BaseQuickAdapter<Order.OrderDetail_GroupBuy.Data.GoodsList, BaseViewHolder> {

    public DeliveryGoodsAdapter(List<Order.OrderDetail_GroupBuy.Data.GoodsList> goods) {
        super(R.layout.order_mymall_item_centerview, goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.OrderDetail_GroupBuy.Data.GoodsList item) {
        // Price and count are shown as given, each with a prefix. For example, price 12.5 and num
        // 2 show as ¥12.5 and x2.
        helper.setText(R.id.text_title, item.title)
                .setText(R.id.text_price, "¥" + item.price)
                .setText(R.id.text_num, "x" + item.num);
        Glide.with(mContext).load(item.photo).into((ImageView) helper.getView(R.id.image_goods));
    }
}
