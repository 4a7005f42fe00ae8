/*
 * Makes a click on the attached view act like the system back key on ChangeLoadPassActivity.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class ChangeLoadPassBackListener implements View.OnClickListener {
  final ChangeLoadPassActivity activity;

  ChangeLoadPassBackListener(ChangeLoadPassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
