/*
 * Shows the home response's menu categories as icon-and-name cells from main_sort_view_item. The
 * constructor keeps the Context that Glide uses, plus a reference to the same list the base
 * adapter displays. Binding sets dmc_name as the label and loads dmc_photo cropped to a circle.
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

public class MenuCatesAdapter extends BaseQuickAdapter<Home.NewDingHome.Data.MenuCates,BaseViewHolder> {
    private Context context;
    /**
     * Refers to the same list object passed to the base class, so a change made through either
     * reference is seen by both.
     */
    private List<Home.NewDingHome.Data.MenuCates> menuCates;

    public MenuCatesAdapter(List<Home.NewDingHome.Data.MenuCates> data,Context context) {

        super(R.layout.main_sort_view_item,data);
        this.context = context;
        this.menuCates = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, Home.NewDingHome.Data.MenuCates item) {

        bindMenuCate(holder,item);
    }

    protected void bindMenuCate(BaseViewHolder holder, Home.NewDingHome.Data.MenuCates item) {
        holder.setText(R.id.title,item.dmc_name);
        // ic_reserve fills the image while it loads and whenever the photo cannot be loaded.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_reserve)
                .circleCrop()
                .placeholder(R.drawable.ic_reserve);
        Glide.with(context)
                .load(item.dmc_photo)
                .apply(options)
                .into((ImageView) holder.getView(R.id.image));
    }
}
