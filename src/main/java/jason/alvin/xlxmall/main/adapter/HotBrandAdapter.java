/*
 * Binds each Home.WangStore.Data into a home_hotbrand_item card. The shop name becomes the title
 * and the address becomes the tip line. The shop photo is loaded by Glide using the Context given
 * at construction, with no placeholder or error image set.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Home;

import java.util.List;

public class HotBrandAdapter extends BaseQuickAdapter<Home.WangStore.Data,BaseViewHolder> {
    private Context context;
    public HotBrandAdapter(List<Home.WangStore.Data> data,Context context) {
        super(R.layout.home_hotbrand_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Home.WangStore.Data item) {

        bindHotBrand(holder,item);
    }

    /**
     * setText returns the holder, which lets the two calls chain.
     */
    protected void bindHotBrand(BaseViewHolder holder, Home.WangStore.Data item) {
        holder.setText(R.id.tx_Title,item.shop_name)
                .setText(R.id.tx_Tips,item.addr);
        Glide.with(context).load(item.photo).into((ImageView) holder.getView(R.id.img_StoreHeader));
    }
}
