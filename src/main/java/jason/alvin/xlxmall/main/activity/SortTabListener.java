/*
 * On a tab pick, selects that tab and scrolls the list so the item at the same position sits at
 * the top with zero offset. It then sets stack-from-end on the layout manager.
 */
package jason.alvin.xlxmall.main.activity;

import jason.alvin.xlxmall.callback.TabListener;

/**
 * tab点击事件
 */

class SortTabListener implements TabListener {
    final SortActivity activity;
    SortTabListener(SortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        activity.tabLayout.setCurrentTab(position);
        activity.layoutManager.scrollToPositionWithOffset(position , 0);
        activity.layoutManager.setStackFromEnd(true);
    }
}
