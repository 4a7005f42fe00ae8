/*
 * Load-more hook for RushRedpackRecordListActivity that advances page before loadRecords; the list
 * callback steps page back if that page fails.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RedpackRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final RushRedpackRecordListActivity activity;

  RedpackRecordLoadMoreListener(RushRedpackRecordListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.page++;
    activity.loadRecords();
  }
}
