/*
 * Handles the three sort tabs of a radio group. It recolors the tabs so the checked one is white
 * and the others use the primary dark color, and shows the business filter panel only for the
 * business tab. For the other two tabs it sets a sort order and reloads the shop list from page 1.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;
import android.widget.RadioGroup;

import jason.alvin.xlxmall.R;

class MainDingTabCheckListener implements RadioGroup.OnCheckedChangeListener {
  final MainDingActivity mainDingActivity;

  MainDingTabCheckListener(MainDingActivity target) {
    this.mainDingActivity = target;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // The business tab only reveals the panel: it leaves order unchanged and does not reload, so
    // the list keeps its current sort until a business is picked from the panel.
    if (checkedId == R.id.rbBusiness) {
      mainDingActivity.rbBusiness.setTextColor(mainDingActivity.getResources().getColor(R.color.white));
      mainDingActivity.rbDistance.setTextColor(mainDingActivity.getResources().getColor(R.color.colorNewPrimaryDark));
      mainDingActivity.rbSold.setTextColor(mainDingActivity.getResources().getColor(R.color.colorNewPrimaryDark));
      mainDingActivity.layBusiness.setVisibility(View.VISIBLE);
    } else if (checkedId == R.id.rbSold) {
      mainDingActivity.rbBusiness.setTextColor(mainDingActivity.getResources().getColor(R.color.colorNewPrimaryDark));
      mainDingActivity.rbDistance.setTextColor(mainDingActivity.getResources().getColor(R.color.colorNewPrimaryDark));
      mainDingActivity.rbSold.setTextColor(mainDingActivity.getResources().getColor(R.color.white));
      mainDingActivity.layBusiness.setVisibility(View.GONE);
      mainDingActivity.order = 2;
      mainDingActivity.page = 1;
      mainDingActivity.loadShopList();
    } else {
      mainDingActivity.rbBusiness.setTextColor(mainDingActivity.getResources().getColor(R.color.colorNewPrimaryDark));
      mainDingActivity.rbDistance.setTextColor(mainDingActivity.getResources().getColor(R.color.white));
      mainDingActivity.rbSold.setTextColor(mainDingActivity.getResources().getColor(R.color.colorNewPrimaryDark));
      mainDingActivity.layBusiness.setVisibility(View.GONE);
      mainDingActivity.order = 1;
      mainDingActivity.page = 1;
      mainDingActivity.loadShopList();
    }
  }
}
