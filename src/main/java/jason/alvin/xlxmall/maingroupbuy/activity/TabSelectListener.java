/*
 * When a tab is chosen, selects it and scrolls the list so row n sits at the top, keeping the rows
 * aligned with the tabs built one per search result.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import jason.alvin.xlxmall.callback.TabListener;

class TabSelectListener implements TabListener {
    final HotelSelectActivity activity;

    TabSelectListener(final HotelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(final int n) {
        this.activity.tabLayout.setCurrentTab(n);
        this.activity.layoutManager.scrollToPositionWithOffset(n, 0);
        this.activity.layoutManager.setStackFromEnd(true);
    }
}
