/*
 * Retry click handler for RushRedpackRecordListActivity that restarts from page 1, so the callback
 * replaces the list instead of appending.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class RedpackRecordRetryClickListener implements View.OnClickListener {
  final RushRedpackRecordListActivity activity;

  RedpackRecordRetryClickListener(RushRedpackRecordListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.page = 1;
    activity.loadRecords();
  }
}
