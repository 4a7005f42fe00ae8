/*
 * When a tab is tapped, moves both the tab strip and the pager of the same-city parent fragment to
 * that index. Tapping the tab that is already selected does nothing.
 */
package jason.alvin.xlxmall.mainorder.fragment;

class SameCityTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {
    final OrderSameCityParentFragment fragment;

    SameCityTabSelectListener(final OrderSameCityParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public
    void onTabSelect(int position) {
        fragment.tabLayout.setCurrentTab(position);
        fragment.viewPager.setCurrentItem(position);
    }

    @Override
    public
    void onTabReselect(int position) {}
}
