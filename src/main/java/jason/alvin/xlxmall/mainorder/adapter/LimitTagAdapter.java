/*
 * Feeds an order's limit entries into a TagFlowLayout. It inflates one text tag per entry showing
 * that entry's name, using the owning SameCityOrderAdapter's context for inflation.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

class LimitTagAdapter extends TagAdapter<SameCity.YueList.Data.Limit> {
    final SameCityOrderAdapter adapter;
    LimitTagAdapter(SameCityOrderAdapter adapter, List<SameCity.YueList.Data.Limit> list) {
        super(list);
        this.adapter = adapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, SameCity.YueList.Data.Limit s) {
        // attachToRoot is false, so the flow layout itself adds the returned view while the parent
        // still supplies its layout params.
        TextView tv = (TextView) LayoutInflater.from(adapter.context)
                .inflate(R.layout.samecity_tag_item,
                        parent, false);
        tv.setText(s.name);
        return tv;
    }
}
