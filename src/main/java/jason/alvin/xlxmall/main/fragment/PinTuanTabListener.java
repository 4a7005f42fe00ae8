/*
 * Switches the group-buy page between its three sort tabs. The checked tab's text turns white and
 * the other two take the dark primary color. The business tab only reveals the business panel and
 * does not reload. The sold and distance tabs hide the panel, set the order parameter, reset to
 * page 1 and reload the list.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;
import android.widget.RadioGroup;

import jason.alvin.xlxmall.R;

/**
 * 同城拼团的tab切换的监听
 */
class PinTuanTabListener implements RadioGroup.OnCheckedChangeListener {
    final NewPinTuanFragment fragment;

    PinTuanTabListener(NewPinTuanFragment newPinTuanFragment) {
        this.fragment = newPinTuanFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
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
            // The sold tab uses order "1", and the fallback branch uses "0".
            fragment.order = "1";
            fragment.page = 1;
            fragment.loadHomeList();
        } else {
            fragment.rbBusiness.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.rbDistance.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.rbSold.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.layBusiness.setVisibility(View.GONE);
            fragment.order = "0";
            fragment.page = 1;
            fragment.loadHomeList();
        }
    }
}
