/*
 * When the adapter asks for more rows, this advances the page and loads it; GoodsListCallback
 * steps page back again if that load fails.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsFoodLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final Mall_GoodsFoodListActivity activity;

  GoodsFoodLoadMoreListener(Mall_GoodsFoodListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.page++;
    activity.loadGoodsList();
  }
}
