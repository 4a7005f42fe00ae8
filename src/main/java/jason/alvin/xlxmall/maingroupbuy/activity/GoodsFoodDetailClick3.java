/*
 * Forwards a debounced click on one bound goods detail view to the activity's onViewClicked,
 * handing over the view so the activity can decide what that tap does.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsFoodDetailClick3 extends DebouncingOnClickListener {
  final Mall_GoodsFoodDetailActivity_ViewBinding viewBinding;
  final Mall_GoodsFoodDetailActivity activity;

  GoodsFoodDetailClick3(Mall_GoodsFoodDetailActivity_ViewBinding viewBinding, Mall_GoodsFoodDetailActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
