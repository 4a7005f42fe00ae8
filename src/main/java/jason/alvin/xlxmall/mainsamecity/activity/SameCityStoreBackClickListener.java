/*
 * Back click handler for SameCityStoreListActivity that calls onBackPressed, so it behaves like
 * the system back key.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class SameCityStoreBackClickListener implements View.OnClickListener {
    final SameCityStoreListActivity activity;

    SameCityStoreBackClickListener(SameCityStoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
