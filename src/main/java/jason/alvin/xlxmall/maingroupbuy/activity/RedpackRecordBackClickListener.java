/*
 * Click listener for RushRedpackRecordListActivity that forwards any click to onBackPressed, so it
 * acts like the back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class RedpackRecordBackClickListener implements View.OnClickListener {
  final RushRedpackRecordListActivity activity;

  RedpackRecordBackClickListener(RushRedpackRecordListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
