/*
 * Lists the dishes of one seat-and-food order inside that order's card. Each row shows the dish
 * name, the discounted price after a yuan sign, the quantity after an x, and the dish photo loaded
 * by Glide. SeatFoodOrderAdapter2 creates a new instance for every order row it binds.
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

public class SeatFoodMenuAdapter extends BaseQuickAdapter<Order.OrderList_SeatFood.Data.Menu, BaseViewHolder> {
    /**
     * Used only to start Glide. SeatFoodOrderAdapter2 passes its activity here.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, Order.OrderList_SeatFood.Data.Menu item) {
        bindItem(helper, item);
    }

    public SeatFoodMenuAdapter(Context context, List<Order.OrderList_SeatFood.Data.Menu> menus) {
        super(R.layout.order_seatandfood_childitem, menus);
        this.context = context;
    }

    protected void bindItem(BaseViewHolder holder, Order.OrderList_SeatFood.Data.Menu item) {

        // For example, discount_price 12.5 and num 2 show as "¥12.5" and "x2". The values are
        // concatenated as they come, with no number formatting.
        holder.setText(R.id.text_title, item.menu_name)
                .setText(R.id.text_price, "¥" + item.discount_price)
                .setText(R.id.text_num, "x" + item.num);

        // Glide loads the photo asynchronously into image_goods, tied to this context.
        Glide.with(context)
                .load(item.photo)
                .into((ImageView) holder.getView(R.id.image_goods));
    }
}
