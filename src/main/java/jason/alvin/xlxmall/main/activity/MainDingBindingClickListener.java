/*
 * Debounced click handler built on ButterKnife's DebouncingOnClickListener: doClick receives only
 * clicks that pass the debounce and hands the view to MainDingActivity.onClick, so the activity
 * decides what that view means.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainDingBindingClickListener extends DebouncingOnClickListener {
  final MainDingActivity_ViewBinding binding;
  final MainDingActivity mainDingActivity;

  MainDingBindingClickListener(MainDingActivity_ViewBinding target,
      MainDingActivity mainDingActivity) {
    this.binding = target;
    this.mainDingActivity = mainDingActivity;
  }

  @Override
  public void doClick(View view) {
    mainDingActivity.onClick(view);
  }
}
