/*
 * On every scroll event, shows the back-to-top image once the activity reports a scroll distance
 * above 100, and hides it at 100 or less.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 滚动事件
 */
class RushPurchaseScrollListener extends RecyclerView.OnScrollListener {

    final RushPurchaseActivity activity;

    RushPurchaseScrollListener(RushPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity.getScrollDistance() > 100) {
            activity.imgTop.setVisibility(View.VISIBLE);
        } else {
            activity.imgTop.setVisibility(View.GONE);
        }
    }
}
