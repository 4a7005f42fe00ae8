package jason.alvin.xlxmall.mainsamecity.activity;

/**
 * Keeps the list screen's tab strip and ViewPager on the same index. Selecting tab 2 also shows
 * page 2. Reselecting a tab is ignored.
 */
class SameCityListTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {
    final SameCityListActivity activity;

    SameCityListTabSelectListener(SameCityListActivity sameCityListActivity) {
        activity = sameCityListActivity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.tabLayout.setCurrentTab(position);
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {}

}
