/*
 * Load-more handler: when the adapter reaches the end of the list, it advances the activity's page
 * counter by one and requests that page of shops.
 */
package jason.alvin.xlxmall.main.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MainDingLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final MainDingActivity mainDingActivity;

  MainDingLoadMoreListener(MainDingActivity target) {
    this.mainDingActivity = target;
  }

  @Override
  public void onLoadMoreRequested() {
    mainDingActivity.page++;
    mainDingActivity.loadShopList();
  }

}
