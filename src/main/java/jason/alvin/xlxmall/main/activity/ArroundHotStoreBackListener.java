/*
 * Click listener that treats a tap on its view as the back key, calling onBackPressed on the held
 * hot-store activity.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

class ArroundHotStoreBackListener implements View.OnClickListener {
  final ArroundHotStoreActivity arroundHotStoreActivity;

  ArroundHotStoreBackListener(ArroundHotStoreActivity target) {
    this.arroundHotStoreActivity = target;
  }

  @Override
  public void onClick(View view) {
    arroundHotStoreActivity.onBackPressed();
  }
}
