/*
 * Sends a click on StoreListActivity's back view to onBackPressed, matching the system Back key.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

class StoreListBackListener implements View.OnClickListener {
    final StoreListActivity activity;

    StoreListBackListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
