package jason.alvin.xlxmall.main.activity;

class StoreTabListener implements com.flyco.tablayout.a.b {
    final StoreListActivity activity;

    StoreTabListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bH(int position) {
        activity.tabLayout.setCurrentTab(position);
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void bI(int position) {

    }
}
