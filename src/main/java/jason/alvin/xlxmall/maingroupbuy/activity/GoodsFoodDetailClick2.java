/*
 * Passes a debounced click from the goods detail binding to
 * Mall_GoodsFoodDetailActivity.onViewClicked with the clicked view, so a single activity method
 * can branch on which control fired.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsFoodDetailClick2 extends DebouncingOnClickListener {
  final Mall_GoodsFoodDetailActivity_ViewBinding viewBinding;
  final Mall_GoodsFoodDetailActivity activity;

  GoodsFoodDetailClick2(Mall_GoodsFoodDetailActivity_ViewBinding viewBinding, Mall_GoodsFoodDetailActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
