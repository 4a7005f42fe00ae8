/*
 * Feeds the limit entries of a same-city detail into a flow layout. Each entry becomes a TextView
 * inflated from samecity_tag_item that shows the entry's name. The owning SameCityDetailCallback
 * supplies its activity as the inflation context, so the adapter works only while that callback
 * holds a live activity.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

class LimitTagAdapter extends TagAdapter<SameCity.YueDetail.Data.Yue.Limit>
{
    final SameCityDetailCallback owner;

    @Override
    public View getView(FlowLayout flowlayout, int i, SameCity.YueDetail.Data.Yue.Limit limit)
    {
        TextView view = (TextView)LayoutInflater.from(owner.activity).inflate(R.layout.samecity_tag_item, flowlayout, false);
        view.setText(limit.name);
        return view;
    }

    LimitTagAdapter(SameCityDetailCallback samecitydetailcallback, List list)
    {
        super(list);
        owner = samecitydetailcallback;
    }
}
