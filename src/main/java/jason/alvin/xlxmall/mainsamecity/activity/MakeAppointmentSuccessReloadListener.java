/*
 * Retry handler: a click calls MakeAppointmentSuccessActivity.loadSuccessInfo to request the page
 * data once more.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class MakeAppointmentSuccessReloadListener implements View.OnClickListener {

  final MakeAppointmentSuccessActivity activity;

  MakeAppointmentSuccessReloadListener(MakeAppointmentSuccessActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.loadSuccessInfo();
  }
}
