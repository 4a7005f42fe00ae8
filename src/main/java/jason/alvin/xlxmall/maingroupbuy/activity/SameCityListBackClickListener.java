/*
 * Back click for StoreDetailSameCityListActivity that calls onBackPressed on the activity,
 * whatever view was clicked.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class SameCityListBackClickListener implements View.OnClickListener {
  final StoreDetailSameCityListActivity activity;

  SameCityListBackClickListener(StoreDetailSameCityListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
