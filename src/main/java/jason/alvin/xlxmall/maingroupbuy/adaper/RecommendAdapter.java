/*
 * Binds recommended nearby stores on the store detail page into the home "guess you like" row
 * layout. The row's price text view is restyled and reused to show business hours. The other
 * fields show name, distance, address with tags, and an empty sale count, and the photo is loaded
 * by Glide through the constructor's context.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.StoreDetail;

import java.util.List;

/**
 * 猜你喜欢===店铺详情
 */

public class RecommendAdapter extends BaseQuickAdapter<StoreDetail.Data.OtherStore, BaseViewHolder> {

    private Context context;

    public RecommendAdapter(List<StoreDetail.Data.OtherStore> list, Context context) {
        super(R.layout.home_like_view_item, list);

        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetail.Data.OtherStore item) {

        bindStore(helper, item);

    }

    protected void bindStore(BaseViewHolder holder, StoreDetail.Data.OtherStore item) {


        // The price field is repurposed: gray colour, size 12 (sp, the default unit of
        // setTextSize) and the business hours text.
        TextView txPrice = holder.getConvertView().findViewById(R.id.tx_Price);
        txPrice.setTextColor(context.getResources().getColor(R.color.colorGrayDark));
        txPrice.setTextSize(12);
        txPrice.setText("营业时间：" + item.business_time);


        // tx_info reads the address in brackets then the tags, e.g. "[Main St] hotpot"; the sale
        // number is cleared to an empty string.
        holder.setText(R.id.tx_StoreName, item.shop_name)
                .setText(R.id.tx_Distance, item.distance)
                .setText(R.id.tx_info, "[" + item.addr + "] " + item.tags)
                .setText(R.id.tx_SaleNumber, "");

        // Uses the stored context, which must be non-null.
        Glide.with(context)
                .load(item.photo)
                .into((ImageView) holder.getView(R.id.img_Store));

    }


}
