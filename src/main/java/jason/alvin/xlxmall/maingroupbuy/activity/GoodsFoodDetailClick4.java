/*
 * Routes a debounced click from the goods detail binding to the activity's onViewClicked with the
 * clicked view, so all these listeners share one handler that branches on the view.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsFoodDetailClick4 extends DebouncingOnClickListener {
  final Mall_GoodsFoodDetailActivity_ViewBinding viewBinding;
  final Mall_GoodsFoodDetailActivity activity;

  GoodsFoodDetailClick4(Mall_GoodsFoodDetailActivity_ViewBinding viewBinding, Mall_GoodsFoodDetailActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
