/*
 * Binds each set-meal entry of a store detail into one combo row: title, group price, original
 * price, sold count and a photo loaded through Glide. The adapter keeps a reference to the same
 * list it hands to BaseQuickAdapter, so the last-row check measures the list being rendered.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.StoreDetail;

import java.util.List;

/**
 * 全部套餐适配器===店铺详情
 */

public class ComboAdapter extends BaseQuickAdapter<StoreDetail.Data.Tuan, BaseViewHolder> {

    private List<StoreDetail.Data.Tuan> tuans;
    private RelativeLayout divider; //分割线


    public ComboAdapter(List list) {
        super(R.layout.storedetailfood_combo_item, list);

        tuans = list;

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetail.Data.Tuan item) {

        bindTuan(helper, item);

    }

    protected void bindTuan(BaseViewHolder holder, StoreDetail.Data.Tuan item) {

        // Looked up again on every bind, so the field only holds the divider of the row bound most
        // recently.
        divider = holder.getConvertView().findViewById(R.id.lay_Line);

        // Hides the divider on the final row, e.g. with 4 combos position 3 equals size() - 1.
        if (holder.getAdapterPosition() == tuans.size() - 1) {
            divider.setVisibility(View.GONE);
        }

        holder.setText(R.id.tx_Title, item.title)
                .setText(R.id.tx_Recommend_Price, "¥" + item.tuan_price)
                .setText(R.id.tx_OldPrice, "¥" + item.price)
                .setText(R.id.tx_Number, "已售" + item.sold_num);

        // The same drawable is shown while the photo loads and if loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.mrsp2)
                .error(R.drawable.mrsp2);

        Glide.with(holder.getConvertView().getContext())
                .load(item.photo)
                .apply(options)
                .into((ImageView) holder.getView(R.id.img_Flag));

    }
}
