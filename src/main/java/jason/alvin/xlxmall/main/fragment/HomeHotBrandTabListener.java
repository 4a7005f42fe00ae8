/*
 * Tab selection listener made by HomeHotBrandCallback. It moves the hot-brand tab strip and view
 * pager to the same position, reaching both through the callback's fragment.
 */
package jason.alvin.xlxmall.main.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

class HomeHotBrandTabListener implements OnTabSelectListener {
    final HomeHotBrandCallback parent;

    HomeHotBrandTabListener(HomeHotBrandCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onTabSelect(int position) {
        parent.fragment.tabLayoutHotBrand.setCurrentTab(position);
        parent.fragment.viewPagerHotBrand.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
