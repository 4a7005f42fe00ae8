/*
 * Click listener for SubmitComboFoodsOrderActivity that forwards any click to onBackPressed,
 * acting like the back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class SubmitOrderBackClickListener implements View.OnClickListener {
  final SubmitComboFoodsOrderActivity activity;

  SubmitOrderBackClickListener(SubmitComboFoodsOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
