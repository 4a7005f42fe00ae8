/*
 * Fills a TagFlowLayout for SameCityAdapter with one TextView per Limit, showing its name. It
 * keeps the outer adapter only to use that adapter's context for inflation.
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

class LimitTagAdapter extends TagAdapter<SameCity.YueList.Data.Limit> {

    SameCityAdapter outerAdapter;

    LimitTagAdapter(SameCityAdapter outerAdapter, List<SameCity.YueList.Data.Limit> datas) {
        super(datas);
        this.outerAdapter = outerAdapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, SameCity.YueList.Data.Limit limit) {
        // Passing the parent with false gives the tag the FlowLayout's layout params without
        // attaching it; the layout then adds the returned view itself.
        TextView tv = (TextView) LayoutInflater.from(outerAdapter.context).inflate(R.layout.samecity_tag_item, parent, false);
        tv.setText(limit.name);
        return tv;
    }

}
