package jason.alvin.xlxmall.mainsamecity.activity;

/**
 * bH keeps the pager in step with a tapped tab. bI does nothing.
 */
class TabSelectListener implements com.flyco.tablayout.a.b {
    final ArroundSortCallback parent;

    TabSelectListener(ArroundSortCallback callback) {
        parent = callback;
    }

    @Override
    public void bH(int position) {
        parent.activity.tabLayout.setCurrentTab(position);
        parent.activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void bI(int position) {

    }
}
