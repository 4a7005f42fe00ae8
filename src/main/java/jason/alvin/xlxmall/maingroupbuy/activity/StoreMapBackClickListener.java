/*
 * Click listener that sends any click to StoreMapActivity's onBackPressed, like the back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class StoreMapBackClickListener implements View.OnClickListener {
  final StoreMapActivity activity;

  StoreMapBackClickListener(StoreMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
