/*
 * Click listener that restarts the store listing: it sets pageNum to 1 and calls loadStores, so
 * the load starts from the first page.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

class OneofSortClickListener implements View.OnClickListener {
  final OneofSortActivity oneofSortActivity;

  OneofSortClickListener(OneofSortActivity target) {
    this.oneofSortActivity = target;
  }

  @Override
  public void onClick(View view) {
    oneofSortActivity.pageNum = 1;
    oneofSortActivity.loadStores();
  }
}
