/*
 * Sets the picked tab as current on the activity's tab strip; reselecting the current tab does
 * nothing.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class OrderSameCityTabListener implements OnTabSelectListener {
  final OrderSameCityActivity activity;

  OrderSameCityTabListener(OrderSameCityActivity activity) {
    this.activity = activity;
  }

  public void onTabSelect(int position) {
    activity.tabLayout.setCurrentTab(position);
  }

  public void onTabReselect(int position) {
  }
}
