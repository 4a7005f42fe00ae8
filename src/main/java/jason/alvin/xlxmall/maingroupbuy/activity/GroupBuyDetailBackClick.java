/*
 * Routes a click to the group buy order result activity's onBackPressed, so the clicked view
 * behaves like the system back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class GroupBuyDetailBackClick implements View.OnClickListener {
  final OrderResult_GroupBuyDetailActivity activity;

  GroupBuyDetailBackClick(OrderResult_GroupBuyDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
