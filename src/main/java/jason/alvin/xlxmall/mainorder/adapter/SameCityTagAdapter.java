/*
 * Turns each Limit of a same-city share item into a text chip for a TagFlowLayout, inflating
 * samecity_tag_item with the owning SameCityShareAdapter's context and setting the limit's name as
 * its text.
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

/**
 * 同城约会标签适配器
 */
class SameCityTagAdapter extends TagAdapter<SameCity.ShareYueList.Data.Limit> {

    final SameCityShareAdapter sameCityAdapter;

    SameCityTagAdapter(SameCityShareAdapter sameCityAdapter,List list) {
        super(list);
        this.sameCityAdapter = sameCityAdapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, SameCity.ShareYueList.Data.Limit limit) {
        // Passing the parent with attachToRoot false gives the chip the flow layout's layout
        // params while leaving the adding to the layout itself.
        TextView tv = (TextView) LayoutInflater.from(sameCityAdapter.context).inflate(R.layout.samecity_tag_item, parent, false);
        tv.setText(limit.name);
        return tv;
    }
}
