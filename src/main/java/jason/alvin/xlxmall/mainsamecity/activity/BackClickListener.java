/*
 * Click listener that routes a tap to the activity's onBackPressed, so the view acts exactly like
 * the system back key.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SameCityDetailActivity activity;

    BackClickListener(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
