/*
 * Routes a click to the goods list activity's onBackPressed, so the clicked view acts like the
 * system back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class GoodsFoodListBackClick implements View.OnClickListener {
  final Mall_GoodsFoodListActivity activity;

  GoodsFoodListBackClick(Mall_GoodsFoodListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
