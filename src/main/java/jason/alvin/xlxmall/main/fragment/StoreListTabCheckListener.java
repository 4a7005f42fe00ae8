/*
 * Handles the three sort tabs of SameCityStoreListFragment. The checked button turns white and the
 * other two take the dark primary color. The business tab only shows the business filter panel.
 * The sold tab and the remaining tab hide the panel, set sortOrder to "2" or "1", reset page to 1
 * and reload the stores.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;
import android.widget.RadioGroup;

import jason.alvin.xlxmall.R;

class StoreListTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final SameCityStoreListFragment fragment;

    StoreListTabCheckListener(SameCityStoreListFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rbBusiness) {
            fragment.rbBusiness.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.rbDistance.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.rbSold.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            // No reload happens here. The list reloads when a business row is tapped, through
            // SameCityBusinessClickListener2.
            fragment.layBusiness.setVisibility(View.VISIBLE);
        } else if (i == R.id.rbSold) {
            fragment.rbBusiness.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.rbDistance.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.rbSold.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.layBusiness.setVisibility(View.GONE);
            // Resetting page to 1 makes the reply replace the current rows instead of being
            // appended to them.
            fragment.sortOrder = "2";
            fragment.page=1;
            fragment.loadStores();
        } else {
            fragment.rbBusiness.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.rbDistance.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.rbSold.setTextColor(fragment.getResources().getColor(R.color.colorNewPrimaryDark));
            fragment.layBusiness.setVisibility(View.GONE);
            fragment.sortOrder = "1";
            fragment.page=1;
            fragment.loadStores();
        }
    }
}
