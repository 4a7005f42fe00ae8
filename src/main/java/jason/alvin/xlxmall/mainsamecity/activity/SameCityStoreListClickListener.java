/*
 * Click handler that calls loadTuanCates on SameCityStoreListActivity, so the tapped view starts
 * that loading step.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class SameCityStoreListClickListener implements View.OnClickListener {
    final SameCityStoreListActivity activity;

    SameCityStoreListClickListener(SameCityStoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadTuanCates();
    }
}
