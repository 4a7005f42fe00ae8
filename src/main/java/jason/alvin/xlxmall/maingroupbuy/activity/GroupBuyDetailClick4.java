/*
 * Routes a debounced click on one bound group buy result view to
 * OrderResult_GroupBuyDetailActivity.onViewClicked, handing over the view so the shared handler
 * can branch on it.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupBuyDetailClick4 extends DebouncingOnClickListener {
  final OrderResult_GroupBuyDetailActivity_ViewBinding viewBinding;
  final OrderResult_GroupBuyDetailActivity activity;

  GroupBuyDetailClick4(OrderResult_GroupBuyDetailActivity_ViewBinding viewBinding, OrderResult_GroupBuyDetailActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
