/*
 * Renders the recommendation list: each GuessYouLike.Data becomes a home_like_view_item row. A row
 * shows the title, price, sales count, distance and intro text, plus a circular photo. convert
 * delegates to bindGuessYouLike, and images load through Glide tied to the Activity given to the
 * constructor.
 */
package jason.alvin.xlxmall.main.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GuessYouLike;

import java.util.List;

public class GuessLikeAdapter extends BaseQuickAdapter<GuessYouLike.Data,BaseViewHolder> {
    private Activity activity;
    public GuessLikeAdapter(List<GuessYouLike.Data> data,Activity activity) {
        super(R.layout.home_like_view_item,data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GuessYouLike.Data item) {

        bindGuessYouLike(holder,item);
    }

    protected void bindGuessYouLike(BaseViewHolder holder, GuessYouLike.Data item) {
        // The price gets a yuan sign in front, so a tuan_price of "29.9" shows as ¥29.9. The sold
        // count gets a fixed text prefix. Distance and intro are shown exactly as received.
        holder.setText(R.id.tx_StoreName,item.title)
                .setText(R.id.tx_Price,"¥"+item.tuan_price)
                .setText(R.id.tx_SaleNumber,"已售"+item.sold_num)
                .setText(R.id.tx_Distance,item.d)
                .setText(R.id.tx_info,item.intro);
        // circleCrop masks the photo to a circle. mrdp2 appears while the photo loads and when the
        // load fails.
        RequestOptions options1 = new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.mrdp2)
                .error(R.drawable.mrdp2);
        Glide.with(activity)
                .load(item.photo)
                .apply(options1)
                .into((ImageView) holder.getView(R.id.img_Store));
    }
}
