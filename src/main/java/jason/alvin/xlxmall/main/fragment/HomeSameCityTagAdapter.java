/*
 * Supplies the tag views of a FlowLayout from a list of strings, creating a new TextView for each
 * tag.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import jason.alvin.xlxmall.R;

import java.util.List;

/**
 * Renders each tag string of the same-city card as a TextView inflated from samecity_tag_item.
 */
class HomeSameCityTagAdapter extends TagAdapter<String> {
    final HomeSameCityFragment fragment;

    HomeSameCityTagAdapter(HomeSameCityFragment fragment, List<String> list) {
        super(list);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflated with attachToRoot false, so FlowLayout adds the view itself while the parent's
        // layout params still apply.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.samecity_tag_item, parent, false);
        tv.setText(s);
        return tv;
    }
}
