/*
 * Fills each order row from one group-buy order item: text labels, an optional purchase code, the
 * product photo via Glide, and a set of buttons chosen by the item's zhuangtai value. convert
 * casts each item to Order.OrderInfo.Data.Tuans and hands it to bindItem, so the adapter's data
 * list must hold only that type. Clicks on the five button and detail ids are reported through the
 * base adapter's child click listener rather than handled here.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter {

    private Context context;

    public OrderAdapter(Context context, List<Order.OrderInfo.Data.Tuans> data) {
        super(R.layout.order_groupbuy_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Order.OrderInfo.Data.Tuans) item);
    }

    protected void bindItem(BaseViewHolder holder, Order.OrderInfo.Data.Tuans item) {
        holder.setText(R.id.tx_GoodsTitle, item.title)
                .setText(R.id.tx_Money, "¥"+item.tuan_price)
                .setText(R.id.tx_StoreName, item.shop_name)
                .setText(R.id.tx_GoodsNum,"x"+item.num)
                .setText(R.id.tx_Status, item.status)
                .setText(R.id.tx_Mess, "共" + item.num+"件商品 合计：¥"+item.total_price);
        // An empty code clears the label instead of leaving it unset, because a recycled row would
        // otherwise still show the previous order's code. Any other value, null included, gets the
        // prefix.
        if ("".equals(item.code)){
            holder.setText(R.id.tx_buyCode, "");
        } else {
            holder.setText(R.id.tx_buyCode, "购物码：" + item.code);
        }
        Glide.with(context).load(item.photo).into((ImageView) holder.getView(R.id.img_Goods));

        // Listeners are registered for all five ids on every bind, whether the view is hidden or
        // not. A listener set on the adapter tells them apart by view id.
        holder.addOnClickListener(R.id.btn_white1)
                .addOnClickListener(R.id.btn_red)
                .addOnClickListener(R.id.btn_white0)
                .addOnClickListener(R.id.layDetails)
                .addOnClickListener(R.id.btn_green);

        // Every branch sets the visibility of all five button views, since a recycled row keeps
        // whatever the last bound item left. Example: zhuangtai 3 with dianping_id 0 shows
        // btn_white0 and btn_red labelled 去评价, and any value other than 1, 2 or 3 hides the whole
        // button bar.
        if (item.zhuangtai == 1){
            if (item.is_yue == 1){
                holder.setVisible(R.id.btn_green, true);
            } else {
                holder.setVisible(R.id.btn_green, false);
            }
            holder.setVisible(R.id.btn_white1, true);
            holder.setVisible(R.id.btn_red, true);
            holder.setVisible(R.id.lay_Btn, true);
            holder.setVisible(R.id.btn_white0, false);
            holder.setText(R.id.btn_red, "去支付");
            holder.setText(R.id.btn_white1, "删除订单");

        } else if (item.zhuangtai == 2){
            if (item.is_yue == 1){
                holder.setVisible(R.id.btn_green, true);
            } else {
                holder.setVisible(R.id.btn_green, false);
            }
            holder.setVisible(R.id.btn_white0, false);
            holder.setVisible(R.id.btn_white1, false);
            holder.setVisible(R.id.btn_red, true);
            holder.setText(R.id.btn_red, "申请退款");
            holder.setVisible(R.id.lay_Btn, true);
        } else if (item.zhuangtai == 3){
            holder.setVisible(R.id.lay_Btn, true);
            holder.setVisible(R.id.btn_white0, true);
            holder.setVisible(R.id.btn_green, false);
            if (item.dianping_id == 1){
                holder.setVisible(R.id.btn_white1, true);
                holder.setVisible(R.id.btn_red, false);
                holder.setText(R.id.btn_white1, "已评价");
            } else {
                holder.setVisible(R.id.btn_white1, false);
                holder.setVisible(R.id.btn_red, true);
                holder.setText(R.id.btn_red, "去评价");
            }
        } else {
            holder.setVisible(R.id.btn_white0, false);
            holder.setVisible(R.id.btn_green, false);
            holder.setVisible(R.id.btn_white1, false);
            holder.setVisible(R.id.btn_red, false);
            holder.setVisible(R.id.lay_Btn, false);
        }
    }
}
