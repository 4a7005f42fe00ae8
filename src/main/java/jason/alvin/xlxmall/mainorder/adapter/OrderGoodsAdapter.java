/*
 * Fills order_mymall_item_centerview rows from a list of Order.MallOrder.Data.Goods. The adapter
 * is raw, so convert casts each item and hands it to convertGoods, which sets the title, the price
 * prefixed with ¥, the quantity prefixed with x and a creation-time label, then loads the photo
 * with Glide.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter {

    /**
     * The context passed in at construction; Glide uses it to load images.
     */
    private Context context;

    public OrderGoodsAdapter(Context context, List<Order.MallOrder.Data.Goods> data) {
        super(R.layout.order_mymall_item_centerview, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast holds because the constructor only accepts a Goods list; any other item type
        // would throw ClassCastException.
        Order.MallOrder.Data.Goods goods = (Order.MallOrder.Data.Goods) item;
        convertGoods(helper, goods);
    }

    protected void convertGoods(BaseViewHolder helper, Order.MallOrder.Data.Goods goods) {
        // Fields are joined as plain strings; for example price 12.5 and num 2 show as "¥12.5" and
        // "x2".
        helper.setText(R.id.text_title, goods.title)
                .setText(R.id.text_price, "¥" + goods.price)
                .setText(R.id.text_num, "x" + goods.num)
                .setText(R.id.text_time, "创建时间：" + goods.create_time);
        // Loaded from the photo field into image_goods, using the stored context.
        Glide.with(context).load(goods.photo).into((ImageView) helper.getView(R.id.image_goods));
    }

}
