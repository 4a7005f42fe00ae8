/*
 * Switches the same-city page between its sort tabs and recolors the buttons so the checked one is
 * white. The business tab only shows the business panel. The sold and distance tabs hide the
 * panel, set the order, reset to page 1, and reload both the list and the notices.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;
import android.widget.RadioGroup;

import jason.alvin.xlxmall.R;

/**
 * 同城xx的切换监听
 */
class SameCityTabListener implements RadioGroup.OnCheckedChangeListener {
    final NewSameCityFragment fragment;

    SameCityTabListener(NewSameCityFragment newSameCityFragment) {
        this.fragment = newSameCityFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Choosing the business tab keeps the current order and page. The list reloads only after
        // a business is picked in SameCityBusinessClickListener.
        if (i == R.id.rbBusiness) {
            fragment.rbBusiness.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.rbDistance.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.rbSold.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.layBusiness.setVisibility(View.VISIBLE);
        } else if (i == R.id.rbSold) {
            fragment.rbBusiness.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.rbDistance.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.rbSold.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.layBusiness.setVisibility(View.GONE);
            // The sold tab uses order "2" here, whereas the group-buy page's sold tab uses "1".
            fragment.order = "2";
            fragment.currentPage = 1;
            fragment.loadYueList();
            fragment.loadNotices();
        } else {
            fragment.rbBusiness.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.rbDistance.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.rbSold.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.layBusiness.setVisibility(View.GONE);
            fragment.order = "1";
            fragment.currentPage = 1;
            fragment.loadYueList();
            fragment.loadNotices();
        }
    }
}
