/*
 * Fills main_ding_shop_item cells with the shops from the home response, putting the name in
 * txShopName and the photo in imgShop. convert passes each item to bindShop, and Glide loads the
 * photo with the Context kept from the constructor.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Home;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<Home.NewDingHome.Data.Shops,BaseViewHolder> {
    private Context context;
    public ShopAdapter(List<Home.NewDingHome.Data.Shops> data,Context context) {
        super(R.layout.main_ding_shop_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Home.NewDingHome.Data.Shops item) {

        bindShop(holder,item);
    }

    protected void bindShop(BaseViewHolder holder, Home.NewDingHome.Data.Shops item) {
        holder.setText(R.id.txShopName,item.shop_name);
        // mrdp2 shows while the photo loads and takes its place if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.mrdp2)
                .error(R.drawable.mrdp2);
        Glide.with(context).load(item.photo).apply(options).into((ImageView) holder.getView(R.id.imgShop));
    }


}
