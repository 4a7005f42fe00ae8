/*
 * Flow-layout tag adapter for the same-city block: StoreDetailCallback gives it the first yue
 * entry's limit list, and each item's name is shown in its own TextView from samecity_tag_item.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.StoreDetail;

import java.util.List;

class SameCityTagAdapter extends TagAdapter<StoreDetail.Data.Yue.Limit> {

    final StoreDetailCallback host;

    SameCityTagAdapter(StoreDetailCallback host, List s) {
        super(s);
        this.host = host;
    }

    @Override
    public View getView(FlowLayout parent, int position, StoreDetail.Data.Yue.Limit limit) {
        // attachToRoot is false, so the view is only returned for the flow layout to add itself.
        TextView tv = (TextView) LayoutInflater.from(host.activity).inflate(R.layout.samecity_tag_item, parent, false);
        tv.setText(limit.name);
        return tv;
    }
}
