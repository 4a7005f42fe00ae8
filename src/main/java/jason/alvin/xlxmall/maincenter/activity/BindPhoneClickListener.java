/*
 * Debounced click handler for the bind phone screen. ButterKnife's base drops rapid repeat clicks,
 * then the view goes to onViewClicked.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;
  final BindPhoneActivity activity;

  BindPhoneClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
