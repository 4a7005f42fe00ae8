/*
 * Click listener that re-runs the activity's detail load by calling loadDetail on every tap of the
 * view it is attached to.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final SameCityDetailActivity activity;

    ActionClickListener(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.loadDetail();
    }
}
