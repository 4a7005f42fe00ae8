/*
 * Forwards a debounced click on a bound view of the group buy order result screen to the
 * activity's onViewClicked, passing the view so the activity can tell which control was tapped.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupBuyDetailClick2 extends DebouncingOnClickListener {
  final OrderResult_GroupBuyDetailActivity_ViewBinding viewBinding;
  final OrderResult_GroupBuyDetailActivity activity;

  GroupBuyDetailClick2(OrderResult_GroupBuyDetailActivity_ViewBinding viewBinding, OrderResult_GroupBuyDetailActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
