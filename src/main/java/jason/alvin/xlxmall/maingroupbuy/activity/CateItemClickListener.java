/*
 * Handles a tap on a category title: it highlights the tapped row, makes that row's cate_id the
 * activity's current category, and reloads the goods list from its first page.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class CateItemClickListener extends OnItemClickListener {
  final Mall_GoodsFoodListActivity activity;

  CateItemClickListener(Mall_GoodsFoodListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    activity.cateTitleAdapter.setSelectItem(i);
    activity.cate_id = activity.cateList.get(i).cate_id;
    // The page is reset to 1 before loading, so GoodsListCallback replaces the shown goods instead
    // of appending to them.
    activity.page = 1;
    activity.loadGoodsList();
  }
}
