/*
 * Sends a click on PinTuanActivity's back view to the activity's normal back handling through
 * onBackPressed.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class PinTuanBackClickListener implements View.OnClickListener {
    final PinTuanActivity activity;

    PinTuanBackClickListener(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
