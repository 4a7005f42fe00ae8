/*
 * Retry click handler for StoreDetailSameCityListActivity that restarts from page 1, so the
 * callback replaces the list instead of appending.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class SameCityRetryClickListener implements View.OnClickListener {
  final StoreDetailSameCityListActivity activity;

  SameCityRetryClickListener(StoreDetailSameCityListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.page = 1;
    activity.loadSameCityList();
  }
}
