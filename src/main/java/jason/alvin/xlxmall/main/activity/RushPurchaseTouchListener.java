/*
 * Consumes touch events while the pull-to-refresh frame is refreshing or goods are loading, so the
 * view ignores input until a response clears isLoadingGoods. Otherwise it returns false and lets
 * the event through.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch事件监听
 */
class RushPurchaseTouchListener implements View.OnTouchListener {

    final RushPurchaseActivity activity;

    RushPurchaseTouchListener(RushPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.ptrFrame.isRefreshing()) {
            return true;
        } else if (activity.isLoadingGoods) {
            return true;
        }
        return false;
    }

}
