/*
 * Sends a click on MainDingActivity's back view to onBackPressed, giving it the same behaviour as
 * the system Back key.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

class DingBackListener implements View.OnClickListener {
    final MainDingActivity activity;

    DingBackListener(MainDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
