/*
 * Keeps the tab strip and the view pager on the same index when a tab is picked; reselecting a tab
 * does nothing.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class OrderPinTuanTabListener implements OnTabSelectListener {
  final OrderPinTuanActivity activity;

  OrderPinTuanTabListener(OrderPinTuanActivity activity) {
    this.activity = activity;
  }

  public void onTabSelect(int position) {
    activity.tabLayout.setCurrentTab(position);
    activity.viewPager.setCurrentItem(position);
  }

  public void onTabReselect(int position) {
  }
}
