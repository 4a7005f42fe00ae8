/*
 * Binds one nearby-store row: the store photo with a fallback drawable, a star rating parsed from
 * the score string, the name, distance and address, and up to two group-buy offers. Each bind
 * looks up the two offer layouts and the rating bar again and stores them in fields, so those
 * fields only ever point at the row bound last.
 */
package jason.alvin.xlxmall.main.adapter.sort;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Store;

import java.util.List;

/*
*附近商家的Adapter
*
* */
public class StoreSortAdapter extends BaseQuickAdapter {
    private Context context;
    private RelativeLayout tuanLayout1,tuanLayout2;
    private RatingBar ratingBar;

    public StoreSortAdapter(List<Store.StoreList.Data> data, Context context) {
        super(R.layout.oneof_sort_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Store.StoreList.Data) item);
    }

    protected void bindItem(BaseViewHolder holder, Store.StoreList.Data item) {

        tuanLayout1 = (RelativeLayout)holder.convertView.findViewById(R.id.lay_Tuan1);
        tuanLayout2 = (RelativeLayout)holder.convertView.findViewById(R.id.lay_Tuan2);
        ratingBar = (RatingBar)holder.convertView.findViewById(R.id.ratingBar);



        // The same drawable stands in while the image loads and when the load fails.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.mrdp2)
                .error(R.drawable.mrdp2);
        Glide.with(context).load(item.photo).apply(mRequestOptions).into((ImageView) holder.getView(R.id.img_StoreHeader));

        // score must be a numeric string. Float.parseFloat throws on null or unparseable text,
        // which would end the bind at this line.
        ratingBar.setRating(Float.parseFloat(item.score));

        holder.setText(R.id.tx_Title, item.shop_name)
                .setText(R.id.tx_Position, item.distance)
                .setText(R.id.tx_Tips, item.addr);

        
        // Only the first two entries of tuans are shown. Each layout is set visible or gone on
        // every bind, so a recycled row never keeps a stale offer. Example: three offers show both
        // layouts and ignore the third, while one offer hides layout 2.
        if (item.tuans.size() == 0){
            tuanLayout1.setVisibility(View.GONE);
            tuanLayout2.setVisibility(View.GONE);
        }else if(item.tuans.size()==1){
            tuanLayout1.setVisibility(View.VISIBLE);
            tuanLayout2.setVisibility(View.GONE);
            holder.setText(R.id.tx_Tuan1_Info, item.tuans.get(0).intro)
                    .setText(R.id.tx_Tuan1_Number, "已售"+item.tuans.get(0).sold_num);
        }else{
            tuanLayout1.setVisibility(View.VISIBLE);
            tuanLayout2.setVisibility(View.VISIBLE);
            holder.setText(R.id.tx_Tuan1_Info, item.tuans.get(0).intro)
                    .setText(R.id.tx_Tuan1_Number, "已售"+item.tuans.get(0).sold_num);
            holder.setText(R.id.tx_Tuan2_Info, item.tuans.get(1).intro)
                    .setText(R.id.tx_Tuan2_Number, "已售"+item.tuans.get(1).sold_num);
        }

    }
}
