/*
 * Each row inflates takeout_order_item and convert writes that row's string into text_content, so
 * the list shows exactly one row per string, in list order.
 */
package jason.alvin.xlxmall.takeout.order.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.List;

/**
 * Take-out goods rows; the submit screen passes placeholder texts, one row each.
 */
public class OrderGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderGoodsAdapter(List<String> items, Activity activity) {
        super(R.layout.takeout_order_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Set on every bind because a recycled holder still shows the previous row's text.
        helper.setText(R.id.text_content, item);
    }
}
