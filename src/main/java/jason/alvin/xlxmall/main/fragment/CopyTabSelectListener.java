package jason.alvin.xlxmall.main.fragment;

/**
 * Keeps the tab strip and the pager in step for the copy fragment. Reselecting a tab does nothing.
 */
class CopyTabSelectListener implements com.flyco.tablayout.a.b {

    final SecondFragmentCopy fragment;

    CopyTabSelectListener(SecondFragmentCopy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bH(int i) {
        fragment.tabLayout.setCurrentTab(i);
        fragment.viewPager.setCurrentItem(i);
    }

    @Override
    public void bI(int i) {
    }
}
