/*
 * On click, shows the loading state and reloads the goods list, keeping the current page value
 * instead of resetting it.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class GoodsFoodListRefreshClick implements View.OnClickListener {
  final Mall_GoodsFoodListActivity activity;

  GoodsFoodListRefreshClick(Mall_GoodsFoodListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.statusview.showLoading();
    activity.loadGoodsList();
  }
}
