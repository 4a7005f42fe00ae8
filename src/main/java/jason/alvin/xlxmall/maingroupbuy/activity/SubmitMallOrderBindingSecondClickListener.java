/*
 * Second ButterKnife debounced click listener for the mall order screen; like the first, it passes
 * the clicked view to the activity's onViewClicked to handle.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitMallOrderBindingSecondClickListener extends DebouncingOnClickListener {
    final SubmitMallOrderActivity_ViewBinding binding;
    final SubmitMallOrderActivity activity;

    SubmitMallOrderBindingSecondClickListener(SubmitMallOrderActivity_ViewBinding binding, SubmitMallOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so one onViewClicked method can serve both bound
        // listeners.
        activity.onViewClicked(view);
    }
}
