/*
 * Shows hotel search groups, each row holding the group name above its entries laid out as tags in
 * a TagFlowLayout. convert gives every row a new TagAdapter over that group's list.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Hotel;

import java.util.List;

/**
 * 酒店搜索分组适配器: one row per group (its name above the group's entries as tags).
 */
public class HotelSearchAdapter extends BaseQuickAdapter<Hotel.Search.Data, BaseViewHolder> {
    private Context context;

    public HotelSearchAdapter(Context context, List<Hotel.Search.Data> list) {
        super(R.layout.hotel_search_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Hotel.Search.Data item) {
        helper.setText(R.id.tx_Title, item.name);
        TagFlowLayout flowLayout = helper.getView(R.id.flowlay);
        // A new TagAdapter is set on each bind, so a recycled row's tags are replaced by this
        // group's entries.
        flowLayout.setAdapter(new TagAdapter<Hotel.Search.Data.SecData>(item.list) {
            @Override
            public View getView(FlowLayout parent, int position, Hotel.Search.Data.SecData secData) {
                // Inflated with attachToRoot false; the flow layout adds the returned view itself.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.samecity_tag_item, parent, false);
                textView.setText(secData.name);
                return textView;
            }
        });
    }
}
