/*
 * Keeps the collection screen's tab strip and view pager on the same page when a tab is selected.
 * Reselecting the current tab does nothing.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 标签选择监听器
 */
class CollectionTabSelectListener implements OnTabSelectListener {
    final CollectionActivity activity;

    CollectionTabSelectListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.tabLayout.setCurrentTab(position);
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
