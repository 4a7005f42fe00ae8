/*
 * TagAdapter that renders each string in its list as one tag view inside a FlowLayout.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import jason.alvin.xlxmall.R;

import java.util.List;

class FlowTagAdapter extends TagAdapter<String> {
    final SameCityDetailActivity activity;

    FlowTagAdapter(SameCityDetailActivity activity, List list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflates against the parent without attaching to it, so FlowLayout adds the view itself;
        // the layout's root must be a TextView or the cast fails.
        TextView tv = (TextView) LayoutInflater.from(this.activity).inflate(R.layout.samecity_tag_item, parent, false);
        tv.setText(s);
        return tv;
    }
}
