/*
 * Back click handler for MakeAppointmentActivity that forwards to onBackPressed, so the arrow acts
 * like the system back key.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class MakeAppointmentBackClickListener implements View.OnClickListener {
    final MakeAppointmentActivity activity;

    MakeAppointmentBackClickListener(MakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
