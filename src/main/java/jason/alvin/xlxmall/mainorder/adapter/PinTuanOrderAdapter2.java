/*
 * Lists pin-tuan orders with order_share_pintuan_orderlist_item. Each Order.PinTuanOrder.Data
 * supplies title, shop, status name, group size and distance, Glide loads its photo, and a red
 * share button is registered for child clicks. The button label depends on whether the order has
 * been shared yet.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

public class PinTuanOrderAdapter2 extends BaseQuickAdapter {

    private Context context;
    /**
     * Bound rows come from the list given to the base adapter, not from this field.
     */
    List<Order.PinTuanOrder.Data> pinTuanList;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItemHolder(holder, (Order.PinTuanOrder.Data) o);
    }

    public PinTuanOrderAdapter2(Context context, List<Order.PinTuanOrder.Data> pinTuanList) {
        super(R.layout.order_share_pintuan_orderlist_item, pinTuanList);
        this.context = context;
        this.pinTuanList = pinTuanList;
    }

    /**
     * Replaces only this field; the rows shown keep coming from the base adapter's data.
     */
    public void setPinTuanList(List<Order.PinTuanOrder.Data> pinTuanList) {
        this.pinTuanList = pinTuanList;
    }

    protected void bindItemHolder(BaseViewHolder holder, Order.PinTuanOrder.Data data) {
        // pin_num is shown with a 人拼团 suffix, so 3 becomes "3人拼团".
        holder.setText(R.id.tx_SameCity_Title, data.title)
                .setText(R.id.tx_SameCity_Address, data.shop_name)
                .setText(R.id.txStatus, data.status_name)
                .setText(R.id.txNumber, data.pin_num + "人拼团")
                .setText(R.id.tx_SameCity_Distance, data.distance);
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.mrsp).error(R.drawable.mrsp);
        Glide.with(context)
                .load(data.photo)
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.imgHeader));

        holder.addOnClickListener(R.id.btn_red);
        // An is_share of 0 offers the red-packet label; every other value shows plain 分享.
        if (data.is_share == 0) {
            holder.setText(R.id.btn_red, "分享领红包");
        } else {
            holder.setText(R.id.btn_red, "分享");
        }
    }
}
