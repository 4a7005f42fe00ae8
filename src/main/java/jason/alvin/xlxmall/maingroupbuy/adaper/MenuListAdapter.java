/*
 * Binds the dishes chosen for a seat-booking order into confirmation rows. Each row shows photo,
 * dish name, discounted price, booking price and quantity, with images loaded by Glide through the
 * context passed to the constructor.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SeatAndFood;

import java.util.List;

/**
 * 菜单适配器==入座订单者选择菜品
 */

public class MenuListAdapter extends BaseQuickAdapter<SeatAndFood.OrderConfirm.Data.MenuList, BaseViewHolder> {

    private Context context;
    private List<SeatAndFood.OrderConfirm.Data.MenuList> menuList;

    /**
     * The list goes to BaseQuickAdapter and is also kept here; the context is required for every
     * image load.
     */
    public MenuListAdapter(List<SeatAndFood.OrderConfirm.Data.MenuList> list, Context context) {
        super(R.layout.submit_seat_food_order_item, list);

        this.menuList = list;
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SeatAndFood.OrderConfirm.Data.MenuList item) {

        bindMenu(helper, item);

    }

    protected void bindMenu(BaseViewHolder holder, SeatAndFood.OrderConfirm.Data.MenuList item) {


        // No placeholder or error drawable is set for the dish photo.
        Glide.with(context).load(item.photo).into((ImageView) holder.getView(R.id.img_GoodsImgs));

        // The discounted price fills the main price slot and ding_price the old-price slot;
        // quantity shows as "x" plus num, e.g. x3.
        holder.setText(R.id.tx_FoodName, item.menu_name)
                .setText(R.id.tx_FoodPrice, "¥" + item.discount_price)
                .setText(R.id.tx_OldPrice, "¥" + item.ding_price)
                .setText(R.id.tx_FoodNumber, "x" + item.num);

    }
}
