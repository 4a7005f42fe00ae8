/*
 * Hands a debounced click from the goods detail binding to the activity's onViewClicked together
 * with the clicked view, letting one activity method decide what each bound control does.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsFoodDetailClick6 extends DebouncingOnClickListener {
  final Mall_GoodsFoodDetailActivity_ViewBinding viewBinding;
  final Mall_GoodsFoodDetailActivity activity;

  GoodsFoodDetailClick6(Mall_GoodsFoodDetailActivity_ViewBinding viewBinding, Mall_GoodsFoodDetailActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
