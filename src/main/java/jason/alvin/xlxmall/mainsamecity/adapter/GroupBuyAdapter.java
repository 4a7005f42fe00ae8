/*
 * Shows hot group-buy entries in a compact layout. Each row gets a title, a price with a currency
 * prefix, a sold count wrapped in fixed text, and the product photo with a goods placeholder. It
 * binds the same item type as PinTuanListAdapter.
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

public class GroupBuyAdapter extends BaseQuickAdapter<GroupBuy.PinList.Data, BaseViewHolder> {


    public GroupBuyAdapter(List<GroupBuy.PinList.Data> data) {
        super(R.layout.item_pintuan_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupBuy.PinList.Data data) {
        bindPinHot(baseViewHolder, data);
    }

    protected void bindPinHot(BaseViewHolder holder, GroupBuy.PinList.Data data) {
        // Values are concatenated as they are, so a pin_price whose string form is 9.9 shows as "¥
        // 9.9"; nothing is rounded or formatted here.
        holder.setText(R.id.txTitle, data.title).setText(R.id.txMoney, "¥ " + data.pin_price)
                .setText(R.id.txNumber, "已拼" + data.sold_num + "份");
        // Uses the goods placeholder mrsp rather than the avatar drawable, both while loading and
        // when loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.mrsp).error(R.drawable.mrsp);
        Glide.with(holder.getConvertView().getContext())
                .load(data.photo).apply(options)
                .into((ImageView) holder.getView(R.id.imgGoods));
    }

}
