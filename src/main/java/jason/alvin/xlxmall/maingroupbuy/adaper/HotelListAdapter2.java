/*
 * Binds hotel search results to list rows. bindHotel first hides four optional sections, then
 * fills in name, score, category, distance with area, price and sold count. Last, it loads the
 * photo through Glide, cropped to a circle with a fallback drawable. Because rows are recycled,
 * hiding the sections on every bind keeps a reused row from carrying over an earlier visibility.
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
import jason.alvin.xlxmall.model.Hotel;

import java.util.List;

public class HotelListAdapter2 extends BaseQuickAdapter<Hotel.HotelList.Data, BaseViewHolder> {

    private Context context;
    private List<String> itemList;

    /**
     * Overwritten on every bind, so these refer only to the most recently bound row.
     */
    private RelativeLayout type1Layout,type2Layout,shortLineLayout,spareLayout,topLineLayout;
    public HotelListAdapter2(List<Hotel.HotelList.Data> data, Context context) {
        super(R.layout.hotelsearch_recommend_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Hotel.HotelList.Data item) {
        bindHotel(helper, item);
    }

    protected void bindHotel(BaseViewHolder holder, Hotel.HotelList.Data data) {
        type1Layout = (RelativeLayout) holder.convertView.findViewById(R.id.lay_type1);
        type2Layout = (RelativeLayout) holder.convertView.findViewById(R.id.lay_type2);
        shortLineLayout = (RelativeLayout) holder.convertView.findViewById(R.id.lay_ShortLine);
        topLineLayout = (RelativeLayout) holder.convertView.findViewById(R.id.lay_TopLine);

        type1Layout.setVisibility(View.GONE);
        type2Layout.setVisibility(View.GONE);
        shortLineLayout.setVisibility(View.GONE);
        topLineLayout.setVisibility(View.GONE);


        // setText returns the holder, so the calls chain; each field is concatenated as-is, so a
        // null field shows as the text "null".
        holder.setText(R.id.tx_HotelName, data.hotel_name)
                .setText(R.id.tx_Comment, data.score + "分")
                .setText(R.id.tx_Status, " | " + data.cate_name)
                .setText(R.id.tx_Distance, "距您" + data.distance + "  " + data.area_name)
                .setText(R.id.tx_Price, "¥" + data.price)
                .setText(R.id.tx_OrderNumber,data.sold_num + "人预定过");

        // circleCrop crops the image to a circle, and the error drawable is shown when the load
        // fails.
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.mrdp2).error(R.drawable.mrdp2).circleCrop();
        // Glide.with(context) ties the request to the context given to the constructor.
        Glide.with(context).load(data.photo).apply(requestOptions).into((ImageView) holder.getView(R.id.img_Hotel));
    }
}
