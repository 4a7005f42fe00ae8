/*
 * Switches MainActivity's tab strip and ViewPager together when a tab is selected. While
 * tabsEnabled is false, every selection is forced back to tab 0, so tapping tab 2 leaves both on
 * the first page. Reselecting a tab does nothing.
 */
package jason.alvin.xlxmall.main.activity;

class MainTabListener implements com.flyco.tablayout.listener.OnTabSelectListener {
    final MainActivity activity;

    MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    // Setting the tab switch logic when user click `Tab`.
    @Override
    public void onTabSelect(int position) {
        if (activity.tabsEnabled) {
            activity.tabLayout.setCurrentTab(position);
            activity.viewPager.setCurrentItem(position);
        } else {
            activity.tabLayout.setCurrentTab(0);
            activity.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }
}
