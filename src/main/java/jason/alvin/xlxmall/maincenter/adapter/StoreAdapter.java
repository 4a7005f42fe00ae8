/*
 * Binds saved stores into collection_store_item rows. Each row shows the shop name, address,
 * distance and business hours, with the logo loaded through Glide using the context passed in.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Collect;

import java.util.List;

/**
 * 门店收藏的适配器
 */
public class StoreAdapter extends BaseQuickAdapter {

    private Context context;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        Collect.Store.Data bean = (Collect.Store.Data) o;
        bindStore(holder, bean);
    }

    public StoreAdapter(List<Collect.Store.Data> data, Context context) {
        super(R.layout.collection_store_item, data);
        this.context = context;
    }

    /**
     * 设置门店列表页面item里子view的值
     */
    protected void bindStore(BaseViewHolder holder, Collect.Store.Data data) {

        // Business hours are prefixed with a fixed label. The distance and address are shown as
        // received.
        holder.setText(R.id.tx_StoreName, data.shop_name)
                .setText(R.id.tx_StoreAddress, data.addr)
                .setText(R.id.tx_StoreDistance, data.distance)
                .setText(R.id.tx_Price, "营业时间：" + data.business_time);

        // Glide loads the logo URL into the store header image using the stored context.
        Glide.with(context).load(data.logo).into((ImageView) holder.getView(R.id.img_StoreHeader));
    }

}
