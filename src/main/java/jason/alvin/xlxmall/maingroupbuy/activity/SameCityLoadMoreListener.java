/*
 * Load-more hook for StoreDetailSameCityListActivity that advances page before loadSameCityList;
 * the list callback steps page back if that page fails.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SameCityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final StoreDetailSameCityListActivity activity;

  SameCityLoadMoreListener(StoreDetailSameCityListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.page++;
    activity.loadSameCityList();
  }
}
