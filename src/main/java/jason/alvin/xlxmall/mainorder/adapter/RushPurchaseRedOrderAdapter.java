/*
 * Lists red-packet items bought with points, using rush_purchase_red_order_item. Each
 * Order.OrderList_Integral.Data fills in title, time, the money with a ¥ sign, the points needed
 * and a photo; no click listeners are registered here.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

public class RushPurchaseRedOrderAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItemHolder(holder, (Order.OrderList_Integral.Data) o);
    }

    public RushPurchaseRedOrderAdapter(List redPacketList) {
        super(R.layout.rush_purchase_red_order_item, redPacketList);
    }

    protected void bindItemHolder(BaseViewHolder holder, Order.OrderList_Integral.Data data) {
        holder.setText(R.id.txTitle, data.title)
                .setText(R.id.txtime, data.time)
                .setText(R.id.txGetMoney, "¥" + data.money)
                .setText(R.id.txNeedIntegral, "所需积分：" + data.points);
        // The mrsp drawable is shown while the photo loads and again if loading fails.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.mrsp).error(R.drawable.mrsp);
        // The Glide context comes from the row's own view, so this adapter needs no Context passed
        // in.
        Glide.with(holder.getConvertView().getContext())
                .load(data.photo)
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.imgRedPack));
    }
}
