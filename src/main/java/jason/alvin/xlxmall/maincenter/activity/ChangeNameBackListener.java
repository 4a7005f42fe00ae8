/*
 * Makes a click on the attached view act like the system back key on ChangeNameActivity.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class ChangeNameBackListener implements View.OnClickListener {
  final ChangeNameActivity activity;

  ChangeNameBackListener(ChangeNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
