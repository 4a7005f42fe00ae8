/*
 * Click handler for BankCardActivity that passes each accepted click to onViewClicked; the
 * ButterKnife debouncing base class drops rapid repeat clicks before doClick runs.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {

    final BankCardActivity_ViewBinding binding;

    ViewClickListener(BankCardActivity_ViewBinding binding, BankCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final BankCardActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
