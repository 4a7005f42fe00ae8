/*
 * Routes a click to ComplaintActivity.onBackPressed, so the clicked view acts like the system Back
 * key.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class ComplaintBackListener implements View.OnClickListener {

  final ComplaintActivity activity;

  ComplaintBackListener(ComplaintActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}
