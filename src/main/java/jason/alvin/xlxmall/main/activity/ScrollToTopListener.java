/*
 * On click, jumps the activity's recycler view straight back to position 0, which is the header
 * item.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

/**
 * 滚动至顶部监听
 */
class ScrollToTopListener implements View.OnClickListener {

    final RushPurchaseActivity activity;

    ScrollToTopListener(RushPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.recyclerView.scrollToPosition(0);
    }

}
