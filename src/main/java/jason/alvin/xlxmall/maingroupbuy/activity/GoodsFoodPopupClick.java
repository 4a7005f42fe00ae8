/*
 * On click, opens the activity's shopCarDialog by calling show with Gravity.BOTTOM and two zero
 * arguments.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.Gravity;
import android.view.View;

class GoodsFoodPopupClick implements View.OnClickListener {
  final Mall_GoodsFoodListActivity activity;

  GoodsFoodPopupClick(Mall_GoodsFoodListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.shopCarDialog.show(Gravity.BOTTOM,0,0);
  }
}
