/*
 * Makes a click on the attached view act like the system back key on the bind phone screen.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class BindPhoneBackListener implements View.OnClickListener {
  final BindPhoneActivity activity;

  BindPhoneBackListener(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
