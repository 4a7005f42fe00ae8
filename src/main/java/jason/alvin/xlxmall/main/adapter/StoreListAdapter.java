/*
 * Binds shop records to arround_hotstore_item rows: category, view count, name with address,
 * opening hours and distance. The shop photo loads through Glide with centre-crop and the same
 * mrdp2 image as placeholder and error fallback. Glide is tied to the context given at
 * construction, and every field is set on each bind.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Store;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<Store.StoreList.Data, BaseViewHolder> {
    private Context context;

    public StoreListAdapter(List<Store.StoreList.Data> data, Context context) {
        super(R.layout.arround_hotstore_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Store.StoreList.Data item) {
        bindStoreItem(helper, item);
    }

    protected void bindStoreItem(BaseViewHolder holder, Store.StoreList.Data data) {
        // The title puts the address in brackets with 店 after it: shop_name "A" and addr "B" read
        // "A(B店)".
        holder.setText(R.id.tx_Type, data.cate_name)
                .setText(R.id.tx_HotNum, data.view)
                .setText(R.id.tx_Title, data.shop_name + "(" + data.addr + "店)")
                .setText(R.id.tx_Money, "营业时间：" + data.business_time)
                .setText(R.id.tx_Distance, data.distance);
        RequestOptions options = new RequestOptions().centerCrop()
                .error(R.drawable.mrdp2)
                .placeholder(R.drawable.mrdp2);
        Glide.with(context).load(data.photo).apply(options).into((ImageView) holder.getView(R.id.img_Store));
    }
}
