/*
 * Lists the dishes of a seat-and-food order in submit_seat_food_order_item rows. Each row has a
 * Glide-loaded photo, the name, the discounted price, the ding price and the quantity. convert
 * casts each item to Seat_Food.Data.Menus and passes it to bindMenu.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

/**
 * 提交订单
 */

public class OrderMenuAdapter extends BaseQuickAdapter {

    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        Order.Seat_Food.Data.Menus menus = (Order.Seat_Food.Data.Menus) item;

        bindMenu(helper, menus);

    }

    public OrderMenuAdapter(List<Order.Seat_Food.Data.Menus> items, Context context) {
        super(R.layout.submit_seat_food_order_item, items);

        this.context = context;

    }

    protected void bindMenu(BaseViewHolder helper, Order.Seat_Food.Data.Menus item) {

        // No placeholder or error image is set, so a row shows whatever the image view holds until
        // loading ends.
        Glide.with(context)
                .load(item.photo)
                .into((ImageView) helper.getView(R.id.img_GoodsImgs));

        // The quantity gets an "x" prefix, e.g. num 2 shows "x2"; both prices get a ¥ prefix.
        helper.setText(R.id.tx_FoodName, item.menu_name)
                .setText(R.id.tx_FoodPrice, "¥" + item.discount_price)
                .setText(R.id.tx_OldPrice, "¥" + item.ding_price)
                .setText(R.id.tx_FoodNumber, "x" + item.num);
    }
}
