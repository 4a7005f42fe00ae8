/*
 * Forwards a debounced click to WithdrawMoneyActivity.onViewClicked, which decides by the view
 * what to do. This matches the other two WithdrawMoneyViewClickListener classes.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawMoneyViewClickListener3 extends DebouncingOnClickListener {
    WithdrawMoneyViewClickListener3(WithdrawMoneyActivity_ViewBinding binding, WithdrawMoneyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private final WithdrawMoneyActivity_ViewBinding binding;
    private final WithdrawMoneyActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
