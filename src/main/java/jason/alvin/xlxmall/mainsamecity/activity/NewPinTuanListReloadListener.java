/*
 * Retry handler: each click calls NewPinTuanListActivity.loadNearby to request the list once more.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class NewPinTuanListReloadListener implements View.OnClickListener {

  final NewPinTuanListActivity activity;

  NewPinTuanListReloadListener(NewPinTuanListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.loadNearby();
  }
}
