/*
 * Makes a click call NewPinTuanListActivity.onBackPressed, matching the system Back key.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class NewPinTuanListBackListener implements View.OnClickListener {

  final NewPinTuanListActivity activity;

  NewPinTuanListBackListener(NewPinTuanListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}
