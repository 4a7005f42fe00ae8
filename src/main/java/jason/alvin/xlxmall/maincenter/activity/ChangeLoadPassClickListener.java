/*
 * Debounced click handler for ChangeLoadPassActivity. ButterKnife's base drops rapid repeat clicks
 * before the clicked view reaches onViewClicked.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeLoadPassClickListener extends DebouncingOnClickListener {
  final ChangeLoadPassActivity_ViewBinding binding;
  final ChangeLoadPassActivity activity;

  ChangeLoadPassClickListener(ChangeLoadPassActivity_ViewBinding binding, ChangeLoadPassActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
