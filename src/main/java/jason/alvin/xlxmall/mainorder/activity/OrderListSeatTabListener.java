/*
 * Keeps the tab strip and the view pager on the same index when a tab is picked; picking the
 * current tab again does nothing.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class OrderListSeatTabListener implements OnTabSelectListener {
  final OrderListSeatActivity activity;

  OrderListSeatTabListener(OrderListSeatActivity activity) {
    this.activity = activity;
  }

  public void onTabSelect(int position) {
    activity.tabLayout.setCurrentTab(position);
    activity.viewPager.setCurrentItem(position);
  }

  public void onTabReselect(int position) {
  }
}
