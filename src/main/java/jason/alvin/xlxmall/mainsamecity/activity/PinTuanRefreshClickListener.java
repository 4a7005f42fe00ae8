/*
 * Reloads PinTuanActivity's list from page 1 on click. Page 1 makes the response replace the list
 * and update the status view.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class PinTuanRefreshClickListener implements View.OnClickListener {
    final PinTuanActivity activity;

    PinTuanRefreshClickListener(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.page = 1;
        activity.loadPinList();
    }
}
