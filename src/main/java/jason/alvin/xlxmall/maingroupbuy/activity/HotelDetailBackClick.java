/*
 * Routes a click to the hotel order result activity's onBackPressed, so the clicked view acts like
 * the system back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class HotelDetailBackClick implements View.OnClickListener {
  final OrderResult_HotelDetailActivity activity;

  HotelDetailBackClick(OrderResult_HotelDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
