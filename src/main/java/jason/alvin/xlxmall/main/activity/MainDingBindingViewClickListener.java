/*
 * Debounced click handler that runs two activity callbacks per accepted click: onClick with the
 * clicked view, then the argument-less onViewClicked.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainDingBindingViewClickListener extends DebouncingOnClickListener {
  final MainDingActivity_ViewBinding binding;
  final MainDingActivity mainDingActivity;

  MainDingBindingViewClickListener(MainDingActivity_ViewBinding target,
      MainDingActivity mainDingActivity) {
    this.binding = target;
    this.mainDingActivity = mainDingActivity;
  }

  @Override
  public void doClick(View view) {
    // onClick runs before onViewClicked, so the second call sees any state the first has already
    // changed.
    mainDingActivity.onClick(view);
    mainDingActivity.onViewClicked();
  }
}
