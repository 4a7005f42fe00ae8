/*
 * Debounced click handler for the bank card info screen. ButterKnife's base drops rapid repeat
 * clicks, then the clicked view goes straight to onViewClicked.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardInfoClickListener extends DebouncingOnClickListener {
  final BankCardInfoActivity_ViewBinding binding;
  final BankCardInfoActivity activity;

  BankCardInfoClickListener(BankCardInfoActivity_ViewBinding binding, BankCardInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
