/*
 * Click listener that exits the sort screen through onBackPressed, the same path as the back key.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

class OneofSortBackListener implements View.OnClickListener {
  final OneofSortActivity oneofSortActivity;

  OneofSortBackListener(OneofSortActivity target) {
    this.oneofSortActivity = target;
  }

  @Override
  public void onClick(View view) {
    oneofSortActivity.onBackPressed();
  }
}
