/*
 * Shows group-buy orders, one goods row per Order.GroupBuyOrder.Data, using order_groupbuy_item.
 * For each row the base adapter calls convert, which casts the item and fills in title, price,
 * shop, count, status, expiry, totals, purchase code and product image. It then registers child
 * clicks on the action buttons and the details area. The numeric zhuangtai field decides which
 * action buttons and whether the button row are visible, and what the red and first white buttons
 * say. The screen that owns the adapter tells the clicks apart by view id.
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

public class GroupBuyOrderAdapter2 extends BaseQuickAdapter {

    /**
     * Used here only for Glide image loading.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItemHolder(holder, (Order.GroupBuyOrder.Data) o);
    }

    public GroupBuyOrderAdapter2(Context context, List<Order.GroupBuyOrder.Data> list) {
        super(R.layout.order_groupbuy_item, list);
        this.context = context;
    }

    protected void bindItemHolder(BaseViewHolder holder, Order.GroupBuyOrder.Data data) {
        holder.setText(R.id.tx_GoodsTitle, data.title)
                .setText(R.id.tx_Money, "¥" + data.tuan_price)
                .setText(R.id.tx_StoreName, data.shop_name)
                .setText(R.id.tx_GoodsNum, "x" + data.num)
                .setText(R.id.tx_Status, data.status)
                .setText(R.id.tx_TimeLimit, "有效期至：" + data.fail_date)
                .setText(R.id.tx_Mess, "共" + data.num + "件商品 合计：¥" + data.total_price);
        // A non-empty purchase code is shown with its label; an empty one clears the text, so a
        // recycled row does not keep the previous order's code.
        if (!"".equals(data.code)) {
            holder.setText(R.id.tx_buyCode, "购物码：" + data.code);
        } else {
            holder.setText(R.id.tx_buyCode, "");
        }
        Glide.with(context)
                .load(data.photo)
                .into((ImageView) holder.getView(R.id.img_Goods));
        // Registering these ids makes BaseQuickAdapter report their clicks to its item-child click
        // listener; since the button labels change with the state below, the listener must decide
        // by view id together with the order's state.
        holder.addOnClickListener(R.id.btn_white1)
                .addOnClickListener(R.id.btn_red)
                .addOnClickListener(R.id.btn_white0)
                .addOnClickListener(R.id.btn_white2)
                .addOnClickListener(R.id.layDetails)
                .addOnClickListener(R.id.btn_green);
        // zhuangtai 拼团订单状态：
        if (data.zhuangtai == 1) {//待支付
            // The green button appears only when is_yue is 1, in the awaiting-payment case and
            // again in the awaiting-shipment case.
            if (data.is_yue == 1){
                holder.setVisible(R.id.btn_green, true);
            }else {
                holder.setVisible(R.id.btn_green, false);
            }
            holder.setVisible(R.id.btn_white1, true);
            holder.setVisible(R.id.btn_red, true);//red显示
            holder.setVisible(R.id.lay_Btn, true);
            holder.setVisible(R.id.btn_white0, false);
            holder.setVisible(R.id.btn_white2, false);
            holder.setText(R.id.btn_red, "去支付");//btn1 red
            holder.setText(R.id.btn_white1, "删除订单");//btn3 白色
        } else if (data.zhuangtai == 4) {//退款中
            // Every button except btn_white2 is hidden first, then the status text decides whether
            // btn_white2 and the whole button row stay visible.
            holder.setVisible(R.id.btn_white0, false);
            holder.setVisible(R.id.btn_green, false);
            holder.setVisible(R.id.btn_white1, false);
            holder.setVisible(R.id.btn_red, false);
            holder.setVisible(R.id.btn_white2, true);
            holder.setVisible(R.id.lay_Btn, true);
            // When status is exactly 退款中 the row shows no buttons at all; any other status text
            // keeps btn_white2 and the row visible.
            if ("退款中".equals(data.status)) {
                holder.setVisible(R.id.btn_white2, false);//btn3 白色  退款中
                holder.setVisible(R.id.lay_Btn, false);
            } else {
                holder.setVisible(R.id.btn_white2, true);//btn3 白色  退款中
                holder.setVisible(R.id.lay_Btn, true);
            }
        } else if (data.zhuangtai == 2) {//待发货
            if (data.is_yue == 1){
                holder.setVisible(R.id.btn_green, true);
            }else {
                holder.setVisible(R.id.btn_green, false);
            }
            holder.setVisible(R.id.btn_white2, false);
            holder.setVisible(R.id.btn_white0, false);
            holder.setVisible(R.id.btn_white1, false);
            holder.setVisible(R.id.btn_red, true);
            holder.setText(R.id.btn_red, "申请退款");//btn1 red  待发货
            holder.setVisible(R.id.lay_Btn, true);
        } else if (data.zhuangtai == 3) {//已完成
            // In the completed case btn_white0 and btn_white2 always show, and the review flag
            // below chooses between the white and the red label.
            holder.setVisible(R.id.lay_Btn, true);
            holder.setVisible(R.id.btn_white0, true);
            holder.setVisible(R.id.btn_green, false);
            holder.setVisible(R.id.btn_white2, true);
            // A dianping_id of 1 shows the white 已评价 label and hides the red button; any other
            // value shows the red 去评价 button instead.
            if (data.dianping_id == 1) {
                holder.setVisible(R.id.btn_white1, true);
                holder.setVisible(R.id.btn_red, false);
                holder.setText(R.id.btn_white1, "已评价");//btn1 白色  已评价
            } else {
                holder.setVisible(R.id.btn_white1, false);
                holder.setVisible(R.id.btn_red, true);
                holder.setText(R.id.btn_red, "去评价");//btn1 red 去评价
            }
        }
    }
}
