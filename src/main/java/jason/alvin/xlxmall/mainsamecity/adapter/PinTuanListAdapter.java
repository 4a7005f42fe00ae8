/*
 * Binds group-buy list rows with title, group and original prices, savings, shop name, distance,
 * group size and photo, reading each value from the item passed in.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;

import java.util.List;

public class PinTuanListAdapter extends BaseQuickAdapter<GroupBuy.PinList.Data, BaseViewHolder> {

    List<GroupBuy.PinList.Data> items;

    public PinTuanListAdapter(List<GroupBuy.PinList.Data> data) {
        super(R.layout.item_pintuan_list, data);
        items = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupBuy.PinList.Data data) {
        bindPinItem(baseViewHolder, data);
    }

    public void setItems(List<GroupBuy.PinList.Data> items) {
        this.items = items;
    }

    protected void bindPinItem(BaseViewHolder holder, GroupBuy.PinList.Data data) {
        // Each price gets a ¥ prefix and is concatenated unformatted. pin_price goes to txPrice,
        // tuan_price to txOldPrice and save_price to the savings label.
        holder.setText(R.id.txTitle, data.title)
                .setText(R.id.txPrice, "¥" + data.pin_price)
                .setText(R.id.txSpareMoney, "节省 ¥" + data.save_price)
                .setText(R.id.txShopName, data.shop_name)
                .setText(R.id.txDistance, data.distance)
                .setText(R.id.txPinNum, data.pin_num + "人拼团")
                .setText(R.id.txOldPrice, "¥" + data.tuan_price);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.mrsp).error(R.drawable.mrsp);
        // itemView is the same view that the other adapters reach through getConvertView, so Glide
        // is bound to the row's own context.
        Glide.with(holder.itemView.getContext())
                .load(data.photo).apply(options)
                .into((ImageView) holder.getView(R.id.imgHeader));
    }

}
