/*
 * Renders nearby-store rows from Home.NewDingListHome.Data in oneof_sort_item. Each row shows the
 * photo, star rating, shop name, distance and business name. The layout's two group-buy sections
 * are hidden for every row.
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

public class NearbyStoreAdapter extends BaseQuickAdapter<Home.NewDingListHome.Data,BaseViewHolder> {
    private Context context;
    public NearbyStoreAdapter(List<Home.NewDingListHome.Data> data, Context context) {
        super(R.layout.oneof_sort_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Home.NewDingListHome.Data item) {

        bindNearbyStore(holder,item);
    }

    protected void bindNearbyStore(BaseViewHolder holder, Home.NewDingListHome.Data item) {
        RequestOptions options=new RequestOptions()
                .error(R.drawable.mrdp2)
                .placeholder(R.drawable.mrdp2);
        Glide.with(context).load(item.photo).apply(options).into((ImageView) holder.getView(R.id.img_StoreHeader));
        // score arrives as a string and is parsed here; a score of "4.5" becomes rating 4.5f. A
        // null or non-numeric score makes Float.parseFloat throw, so every item needs a numeric
        // score.
        holder.setRating(R.id.ratingBar,Float.parseFloat(item.score));
        holder.setText(R.id.tx_Title,item.shop_name)
                .setText(R.id.tx_Position,item.distance)
                .setText(R.id.tx_Tips,item.business_name);
        // Hidden on every bind, so a recycled row never shows these sections.
        holder.setVisible(R.id.lay_Tuan1,false);
        holder.setVisible(R.id.lay_Tuan2,false);
    }
}
