/*
 * Reuses the home_like_view_item layout to list shops. The price field is restyled as grey 12sp
 * opening-hours text (营业时间), the popup layout is shown and the booking image hidden. Shop name,
 * distance, address with tags, view count and photo are filled in, and the sales field is blanked.
 * Every bind sets all of these again, so a recycled row never keeps another shop's values.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Store;

import java.util.List;

public class StoreLikeAdapter extends BaseQuickAdapter<Store.StoreList.Data, BaseViewHolder> {
    /**
     * Point at the views of the row bound most recently; each bind overwrites them, so outside
     * bindStore they refer to no particular row.
     */
    private RelativeLayout layPopup;
    private ImageView imgYue;
    private Context context;

    public StoreLikeAdapter(List<Store.StoreList.Data> data, Context context) {
        super(R.layout.home_like_view_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Store.StoreList.Data item) {
        bindStore(helper, item);
    }

    protected void bindStore(BaseViewHolder holder, Store.StoreList.Data data) {
        layPopup = holder.getConvertView().findViewById(R.id.lay_popu);
        imgYue = holder.getConvertView().findViewById(R.id.img_Yue);
        TextView textView = holder.getConvertView().findViewById(R.id.tx_Price);
        textView.setTextColor(context.getResources().getColor(R.color.colorGrayDark));
        // The one-argument setTextSize uses scaled pixels, so this is 12sp.
        textView.setTextSize(12);
        textView.setText("营业时间："+data.business_time);
        // Visibility is set on every bind, so the row's look does not depend on what the layout or
        // an earlier bind left.
        layPopup.setVisibility(View.VISIBLE);
        imgYue.setVisibility(View.GONE);
        // The info line joins address and tags, for example addr "B" with tags "T" reads "[B] T".
        holder.setText(R.id.tx_StoreName, data.shop_name)
                .setText(R.id.tx_Distance, data.distance)
                .setText(R.id.tx_info, "[" + data.addr + "] " + data.tags)
                .setText(R.id.tx_Hot, data.view)
                .setText(R.id.tx_SaleNumber, "");
        RequestOptions options = new RequestOptions().centerCrop()
                .error(R.drawable.mrdp2)
                .placeholder(R.drawable.mrdp2);
        Glide.with(context).load(data.photo).apply(options).into((ImageView) holder.getView(R.id.img_Store));
    }
}
