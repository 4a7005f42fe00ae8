package jason.alvin.xlxmall.mainsamecity.activity;

/**
 * onTabSelect keeps the pager in step with a tapped tab. onTabReselect does nothing.
 */
class TabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {
    final ArroundSortCallback parent;

    TabSelectListener(ArroundSortCallback callback) {
        parent = callback;
    }

    @Override
    public void onTabSelect(int position) {
        parent.activity.tabLayout.setCurrentTab(position);
        parent.activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
