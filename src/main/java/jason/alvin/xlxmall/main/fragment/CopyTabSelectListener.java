/*
 * Keeps SecondFragmentCopy's tab strip and view pager on the same index when a tab is tapped.
 * Reselecting a tab does nothing.
 */
package jason.alvin.xlxmall.main.fragment;

class CopyTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {

    final SecondFragmentCopy fragment;

    CopyTabSelectListener(SecondFragmentCopy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int i) {
        fragment.tabLayout.setCurrentTab(i);
        fragment.viewPager.setCurrentItem(i);
    }

    @Override
    public void onTabReselect(int i) {
    }
}
