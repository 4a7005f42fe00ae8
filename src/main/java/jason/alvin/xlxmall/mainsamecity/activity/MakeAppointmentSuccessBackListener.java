/*
 * Makes a click on its view call MakeAppointmentSuccessActivity.onBackPressed, behaving the same
 * as the system Back key.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class MakeAppointmentSuccessBackListener implements View.OnClickListener {

  final MakeAppointmentSuccessActivity activity;

  MakeAppointmentSuccessBackListener(MakeAppointmentSuccessActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}
