/*
 * Item-click handler for the category menu grid, which either opens the full category popup or
 * filters shops by the tapped category.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class MainDingMenuClickListener extends OnItemClickListener {
  final MainDingActivity mainDingActivity;

  MainDingMenuClickListener(MainDingActivity target) {
    this.mainDingActivity = target;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Position 9 is handled specially and never indexes menuCateList; every other position reads
    // its dmc_id from that list and restarts paging at 1.
    if (position == 9) {
      mainDingActivity.categoryPopup.showMenuDialog(mainDingActivity.selectCateList);
    } else {
      mainDingActivity.dmc_id = mainDingActivity.menuCateList.get(position).dmc_id;
      mainDingActivity.page = 1;
      mainDingActivity.loadShopList();
    }
  }
}
