/*
 * Sends any click on the attached view to the address list screen's onBackPressed, so it acts like
 * the system back key.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final AddressListActivity activity;

  BackClickListener(AddressListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
