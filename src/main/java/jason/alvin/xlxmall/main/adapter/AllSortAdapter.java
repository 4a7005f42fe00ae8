/*
 * Shows each AllSort.Data entry as a cell with its category name and logo, inflated from
 * fragment_top_view_item. The library calls convert for every bound row, and convert hands the
 * work to bindAllSort. The Context passed to the constructor is the one Glide uses to load the
 * images.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.AllSort;

import java.util.List;

public class AllSortAdapter extends BaseQuickAdapter<AllSort.Data,BaseViewHolder> {
    private Context context;
    public AllSortAdapter(List<AllSort.Data> data,Context context) {
        super(R.layout.fragment_top_view_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllSort.Data item) {

        bindAllSort(holder,item);
    }

    /**
     * Sets the title text, then starts an asynchronous logo load. home_noicom shows while the logo
     * loads and stays in place if the load fails.
     */
    protected void bindAllSort(BaseViewHolder holder, AllSort.Data item) {
        holder.setText(R.id.title,item.cate_name);
        RequestOptions options = new RequestOptions()
                .error(R.drawable.home_noicom)
                .placeholder(R.drawable.home_noicom);
        Glide.with(context)
                .load(item.logo)
                .apply(options)
                .into((ImageView) holder.getView(R.id.image));
    }
}
