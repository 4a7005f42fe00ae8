/*
 * Attaches a list of strings to the home_like_view_item layout. bindString sets nothing, so every
 * row shows the layout as inflated until a subclass overrides bindString to fill it.
 */
package jason.alvin.xlxmall.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    public StringAdapter(List<String> data) {
        super(R.layout.home_like_view_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindString(helper, item);
    }

    protected void bindString(BaseViewHolder holder, String str){

    }

}
