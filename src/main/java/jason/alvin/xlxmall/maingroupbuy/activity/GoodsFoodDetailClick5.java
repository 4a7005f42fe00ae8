/*
 * Sends a debounced click on a bound goods detail view to
 * Mall_GoodsFoodDetailActivity.onViewClicked, passing the view along so the activity can tell
 * which control it came from.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsFoodDetailClick5 extends DebouncingOnClickListener {
  final Mall_GoodsFoodDetailActivity_ViewBinding viewBinding;
  final Mall_GoodsFoodDetailActivity activity;

  GoodsFoodDetailClick5(Mall_GoodsFoodDetailActivity_ViewBinding viewBinding, Mall_GoodsFoodDetailActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
