/*
 * Keeps the tab strip in step with the list: as the list scrolls, the position of the first
 * visible row becomes the selected tab index.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.support.v7.widget.RecyclerView;

class HotelSelectScrollListener extends RecyclerView.OnScrollListener {
    final HotelSelectActivity activity;

    HotelSelectScrollListener(final HotelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        super.onScrolled(recyclerView, n, n2);
        // setCurrentTab is called only when that position changes; tab i matches row i because the
        // titles are built one per search result.
        if (this.activity.currentTab != this.activity.layoutManager.findFirstVisibleItemPosition()) {
            this.activity.currentTab = this.activity.layoutManager.findFirstVisibleItemPosition();
            this.activity.tabLayout.setCurrentTab(this.activity.currentTab);
        }
    }
}
