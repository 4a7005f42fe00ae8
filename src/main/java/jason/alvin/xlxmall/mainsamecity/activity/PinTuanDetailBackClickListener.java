/*
 * Sends a click on PinTuanDetailActivity's back view to the activity's normal back handling
 * through onBackPressed.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class PinTuanDetailBackClickListener implements View.OnClickListener {
    final PinTuanDetailActivity activity;

    PinTuanDetailBackClickListener(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
