package jason.alvin.xlxmall.mainorder.fragment;

class SameCityTabSelectListener implements com.flyco.tablayout.a.b {
    final OrderSameCityParentFragment fragment;

    SameCityTabSelectListener(final OrderSameCityParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public
    void bH(int position) {
        fragment.tabLayout.setCurrentTab(position);
        fragment.viewPager.setCurrentItem(position);
    }

    @Override
    public
    void bI(int position) {}
}
