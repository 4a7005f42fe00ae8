/*
 * Click listener that closes the scan screen the same way as the back key, through onBackPressed.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

class MyCaptureBackListener implements View.OnClickListener {
  final MyCaptureActivity myCaptureActivity;

  MyCaptureBackListener(MyCaptureActivity target) {
    this.myCaptureActivity = target;
  }

  @Override
  public void onClick(View view) {
    myCaptureActivity.onBackPressed();
  }
}
