/*
 * Closes the web share screen through the activity's own onBackPressed when the attached view is
 * clicked.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class WebShareBackListener implements View.OnClickListener {
  final WebShareActivity activity;

  WebShareBackListener(WebShareActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.onBackPressed();
  }
}
