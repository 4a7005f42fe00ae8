/*
 * Displays ArroundSort.Data categories in the same fragment_top_view_item cell as the full
 * category list, with cate_name as the title and the logo as the image. The only differences from
 * that list are the data type and the fallback image, noicon.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.ArroundSort;

import java.util.List;

public class TopCategoryAdapter extends BaseQuickAdapter<ArroundSort.Data, BaseViewHolder> {
    private Context context;
    public TopCategoryAdapter(List<ArroundSort.Data> data, Context context) {
        super(R.layout.fragment_top_view_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ArroundSort.Data item) {

        bindCategory(holder,item);
    }

    protected void bindCategory(BaseViewHolder holder, ArroundSort.Data item) {
        holder.setText(R.id.title,item.cate_name);
        // noicon is shown while the logo loads and stays if the load fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.noicon)
                .placeholder(R.drawable.noicon);
        Glide.with(context)
                .load(item.logo)
                .apply(options)
                .into((ImageView) holder.getView(R.id.image));
    }
}
