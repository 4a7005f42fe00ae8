package jason.alvin.xlxmall.main.fragment;

/**
 * Keeps the tab strip and the pager in step when a tab is selected. Reselecting a tab does
 * nothing.
 */
class CateTabSelectListener implements com.flyco.tablayout.a.b {

    final CateCallback callback;

    CateTabSelectListener(CateCallback callback){
        this.callback=callback;
    }

    @Override
    public void bH(int i) {
        callback.fragment.tabLayout.setCurrentTab(i);
        callback.fragment.viewPager.setCurrentItem(i);
    }

    @Override
    public void bI(int i) {
    }
}
