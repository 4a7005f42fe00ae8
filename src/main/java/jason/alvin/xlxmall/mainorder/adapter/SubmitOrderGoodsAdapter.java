/*
 * Shows the goods of an order being submitted with submit_order_item: each
 * Order.OrderDetail_Mall.Data.Goods gives title, price and quantity text and a photo loaded by
 * Glide through the passed context.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

public class SubmitOrderGoodsAdapter extends BaseQuickAdapter {

    private RelativeLayout layout;
    private Context context;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItemHolder(holder, (Order.OrderDetail_Mall.Data.Goods) o);
    }

    public SubmitOrderGoodsAdapter(List<Order.OrderDetail_Mall.Data.Goods> list, Context context) {
        super(R.layout.submit_order_item, list);
        this.context = context;
    }

    protected void bindItemHolder(BaseViewHolder holder, Order.OrderDetail_Mall.Data.Goods goods) {
        // Price and count get a ¥ prefix and an x prefix, so price 12.5 and num 2 read "¥12.5" and
        // "x2".
        holder.setText(R.id.tx_FoodName, goods.title).setText(R.id.tx_FoodPrice, "¥" + goods.price).setText(R.id.tx_FoodNumber, "x" + goods.num);
        Glide.with(context)
                .load(goods.photo)
                .into((ImageView) holder.getView(R.id.img_GoodsImgs));
    }
}
