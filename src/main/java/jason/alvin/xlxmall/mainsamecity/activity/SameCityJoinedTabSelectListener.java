package jason.alvin.xlxmall.mainsamecity.activity;

/**
 * Keeps the tab strip and the pager on the same position when a tab is picked.
 */
class SameCityJoinedTabSelectListener implements com.flyco.tablayout.a.b {
    final SameCityJoinedCateCallback callback;

    SameCityJoinedTabSelectListener(SameCityJoinedCateCallback sameCityJoinedCateCallback) {
        callback = sameCityJoinedCateCallback;
    }

    @Override
    public void bH(int position) {
        callback.activity.tabLayout.setCurrentTab(position);
        callback.activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void bI(int position) {}

}
