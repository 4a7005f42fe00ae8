/*
 * Reacts to NewArroundChildFragment's sort radio group. It recolours the three tabs so only the
 * checked one uses the white colour, and shows the business-district panel only for rbBusiness.
 * For the other two tabs it sets sortOrder and reloads from page 1.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;
import android.widget.RadioGroup;

import jason.alvin.xlxmall.R;

/**
 * 排序标签：距离（3）、销量（1）重新加载；商圈只展开商圈表。
 */
class NewArroundRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    final NewArroundChildFragment fragment;

    NewArroundRadioChangeListener(NewArroundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int on = fragment.getResources().getColor(R.color.white);
        int off = fragment.getResources().getColor(R.color.colorNewPrimaryDark);
        fragment.rbDistance.setTextColor(checkedId == R.id.rbDistance ? on : off);
        fragment.rbSold.setTextColor(checkedId == R.id.rbSold ? on : off);
        fragment.rbBusiness.setTextColor(checkedId == R.id.rbBusiness ? on : off);
        fragment.layBusiness.setVisibility(checkedId == R.id.rbBusiness ? View.VISIBLE : View.GONE);
        // Returns before sortOrder or page change, so the current list and order stay in place
        // until a district is picked.
        if (checkedId == R.id.rbBusiness) return;
        // rbSold maps to "1"; any other checked id that reaches this line, which is rbDistance,
        // maps to "3".
        fragment.sortOrder = checkedId == R.id.rbSold ? "1" : "3";
        fragment.page = 1;
        fragment.loadStores();
    }
}
