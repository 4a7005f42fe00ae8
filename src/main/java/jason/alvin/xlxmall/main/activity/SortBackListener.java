/*
 * Routes a tap to SortActivity's onBackPressed, matching the system back key.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

/**
 * 返回键
 */

class SortBackListener implements View.OnClickListener {
    final SortActivity activity;
    SortBackListener(SortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
