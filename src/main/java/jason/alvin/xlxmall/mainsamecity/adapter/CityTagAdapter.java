/*
 * Turns each SameCity.YueList.Data.Limit into a tag for a FlowLayout: getView inflates
 * samecity_tag_item with the context of the given SameCityJoinedAdapter and shows the limit's
 * name.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

class CityTagAdapter extends TagAdapter<SameCity.YueList.Data.Limit>
{
    /**
     * Kept for its context, which getView inflates with.
     */
    final SameCityJoinedAdapter adapter;
    CityTagAdapter( SameCityJoinedAdapter joinedAdapter, List l )
    {
        super(l);
        adapter= joinedAdapter;
    }
    @Override
    public View getView(FlowLayout parent, int position, SameCity.YueList.Data.Limit limit) {
        TextView t = (TextView) LayoutInflater.from(adapter.context).inflate(R.layout.samecity_tag_item, parent, false);
        t.setText(limit.name);
        return t;
    }
}
