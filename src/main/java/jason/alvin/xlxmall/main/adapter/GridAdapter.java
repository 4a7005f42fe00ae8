/*
 * Renders SameCity.YueCate.Data categories as cells of fragment_top_view_item: the category name
 * in white and the logo loaded by Glide. Glide is bound to the context given at construction, and
 * the same drawable serves as placeholder while loading and as fallback on error.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class GridAdapter extends BaseQuickAdapter<SameCity.YueCate.Data, BaseViewHolder> {
    private Context context;

    public GridAdapter(List<SameCity.YueCate.Data> data, Context context) {
        super(R.layout.fragment_top_view_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SameCity.YueCate.Data item) {
        bindCate(helper, item);
    }

    protected void bindCate(BaseViewHolder holder, SameCity.YueCate.Data data) {
        holder.setText(R.id.title, data.cate_name);
        // The white colour is read from the row view's own context, not from the stored one.
        holder.setTextColor(R.id.title, holder.getConvertView().getContext().getResources().getColor(R.color.white));
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_reserve)
                        .error(R.drawable.ic_reserve);
        // A null or failing logo URL leaves ic_reserve in the image, so every cell always shows
        // some icon.
        Glide.with(context).load(data.logo).apply(options).into((ImageView) holder.getView(R.id.image));
    }

}
