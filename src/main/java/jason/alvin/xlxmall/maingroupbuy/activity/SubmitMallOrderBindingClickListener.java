/*
 * ButterKnife debounced click listener that hands the clicked view to the order activity's
 * onViewClicked, which can use the view to tell which control fired.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitMallOrderBindingClickListener extends DebouncingOnClickListener {
    final SubmitMallOrderActivity_ViewBinding binding;
    final SubmitMallOrderActivity activity;

    SubmitMallOrderBindingClickListener(SubmitMallOrderActivity_ViewBinding binding, SubmitMallOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops rapid repeat clicks and calls doClick only for the ones
        // it lets through.
        activity.onViewClicked(view);
    }
}
