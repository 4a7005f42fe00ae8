/*
 * Makes a click on the attached view act like the system back key on the bind-and-check-phone
 * screen.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class BindAndCheckPhoneBackListener implements View.OnClickListener {
  final BindAndCheckPhoneActivity activity;

  BindAndCheckPhoneBackListener(BindAndCheckPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
