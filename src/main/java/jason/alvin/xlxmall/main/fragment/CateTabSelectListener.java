/*
 * Keeps SecondFragment's tab strip and view pager on the same index when a tab is tapped, reaching
 * the fragment through the CateCallback that created it. Reselecting a tab does nothing.
 */
package jason.alvin.xlxmall.main.fragment;

class CateTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {

    final CateCallback callback;

    CateTabSelectListener(CateCallback callback){
        this.callback=callback;
    }

    @Override
    public void onTabSelect(int i) {
        callback.fragment.tabLayout.setCurrentTab(i);
        callback.fragment.viewPager.setCurrentItem(i);
    }

    @Override
    public void onTabReselect(int i) {
    }
}
