/*
 * Keeps StoreListActivity's tab strip and ViewPager on the same page when a tab is selected.
 * Reselecting the current tab has no effect.
 */
package jason.alvin.xlxmall.main.activity;

class StoreTabListener implements com.flyco.tablayout.listener.OnTabSelectListener {
    final StoreListActivity activity;

    StoreTabListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.tabLayout.setCurrentTab(position);
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
