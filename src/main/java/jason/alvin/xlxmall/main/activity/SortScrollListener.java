/*
 * Keeps the sort tabs in step with the list. On each scroll, if the first visible item position
 * differs from currentPosition, that position is stored and the tab with the same index is
 * selected. Item n therefore pairs with tab n, for example item 2 with tab 2.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.v7.widget.RecyclerView;

/**
 * recyclerview滚动事件
 */

class SortScrollListener extends RecyclerView.OnScrollListener {
    final SortActivity activity;
    SortScrollListener(SortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity.currentPosition != activity.layoutManager.findFirstVisibleItemPosition()) {
            activity.currentPosition = activity.layoutManager.findFirstVisibleItemPosition();
            activity.tabLayout.setCurrentTab(activity.currentPosition);
        }
    }
}
