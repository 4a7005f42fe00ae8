/*
 * ButterKnife debounced click listener: DebouncingOnClickListener drops rapid repeat taps, and
 * each accepted tap is passed on, with its view, to the activity's onClick.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickDelegate extends DebouncingOnClickListener {
    final SameCityDetailActivity_ViewBinding binding;
    final SameCityDetailActivity activity;

    ClickDelegate(SameCityDetailActivity_ViewBinding binding, SameCityDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
