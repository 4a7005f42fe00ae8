/*
 * Keeps the tab strip and the ViewPager in step. Selecting a tab marks it current and moves the
 * pager to the same index, reached through the callback's activity. Reselecting a tab does
 * nothing.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

class SameCityJoinedTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {
    final SameCityJoinedCateCallback callback;

    SameCityJoinedTabSelectListener(SameCityJoinedCateCallback sameCityJoinedCateCallback) {
        callback = sameCityJoinedCateCallback;
    }

    @Override
    public void onTabSelect(int position) {
        callback.activity.tabLayout.setCurrentTab(position);
        callback.activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {}

}
