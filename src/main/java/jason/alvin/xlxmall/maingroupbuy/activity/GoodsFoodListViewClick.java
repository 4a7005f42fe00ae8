/*
 * Forwards a debounced click from the goods list binding to the activity's no-argument
 * onViewClicked, so the activity handler is not told which view was tapped.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsFoodListViewClick extends DebouncingOnClickListener {
  final Mall_GoodsFoodListActivity_ViewBinding viewBinding;
  final Mall_GoodsFoodListActivity activity;

  GoodsFoodListViewClick(Mall_GoodsFoodListActivity_ViewBinding viewBinding, Mall_GoodsFoodListActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
