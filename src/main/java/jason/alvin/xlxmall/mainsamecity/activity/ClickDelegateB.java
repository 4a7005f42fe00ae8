/*
 * ButterKnife debounced listener that ignores rapid repeat taps and hands each accepted tap,
 * together with the clicked view, to the activity's onClick method.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickDelegateB extends DebouncingOnClickListener {
    final SameCityDetailActivity_ViewBinding binding;
    final SameCityDetailActivity activity;

    ClickDelegateB(SameCityDetailActivity_ViewBinding binding, SameCityDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
