/*
 * Passes a debounced click from the hotel result binding to the activity's onViewClicked together
 * with the view, so one activity method can branch on which control fired.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelDetailClick2 extends DebouncingOnClickListener {
  final OrderResult_HotelDetailActivity_ViewBinding viewBinding;
  final OrderResult_HotelDetailActivity activity;

  HotelDetailClick2(OrderResult_HotelDetailActivity_ViewBinding viewBinding, OrderResult_HotelDetailActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
