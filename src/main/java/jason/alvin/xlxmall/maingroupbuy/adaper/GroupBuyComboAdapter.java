/*
 * Binds the set-meal entries on a group-buy detail page into the same combo row layout the store
 * detail uses. It fills the title, group price, original price and sold count, and loads a photo
 * with a fallback drawable. It keeps its own reference to the rendered list so it can spot the
 * last row and hide that row's divider.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;

import java.util.List;

/**
 * 全部套餐适配器===团购详情
 */

public class GroupBuyComboAdapter extends BaseQuickAdapter<GroupBuy.GroupBuyGoodsDetail.Data.Tuans, BaseViewHolder> {

    private List<GroupBuy.GroupBuyGoodsDetail.Data.Tuans> tuansList;
    private RelativeLayout divider; //分割线
    private Context context;

    /**
     * The list reference is shared with BaseQuickAdapter, so size() reflects the rows being shown.
     */
    public GroupBuyComboAdapter(List<GroupBuy.GroupBuyGoodsDetail.Data.Tuans> list, Context context) {
        super(R.layout.storedetailfood_combo_item, list);

        tuansList = list;
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuy.GroupBuyGoodsDetail.Data.Tuans item) {

        bindTuans(helper, item);

    }

    protected void bindTuans(BaseViewHolder holder, GroupBuy.GroupBuyGoodsDetail.Data.Tuans item) {

        // The divider is looked up per bind; the field only ever holds the latest row's view.
        divider = holder.getConvertView().findViewById(R.id.lay_Line);

        // Only the last position hides the divider, e.g. with 2 entries position 1 does.
        if (holder.getAdapterPosition() == tuansList.size() - 1) {
            divider.setVisibility(View.GONE);
        }

        holder.setText(R.id.tx_Title, item.title)
                .setText(R.id.tx_Recommend_Price, "¥" + item.tuan_price)
                .setText(R.id.tx_OldPrice, "¥" + item.price)
                .setText(R.id.tx_Number, "已售" + item.sold_num);

        // One drawable covers both the loading and failed states.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.mrsp2)
                .error(R.drawable.mrsp2);

        // Glide is tied to the row view's own context rather than the stored field.
        Glide.with(holder.getConvertView().getContext())
                .load(item.photo)
                .apply(options)
                .into((ImageView) holder.getView(R.id.img_Flag));

    }
}
