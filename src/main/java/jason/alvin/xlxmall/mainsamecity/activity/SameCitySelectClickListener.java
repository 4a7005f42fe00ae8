/*
 * Debounced click handler that forwards clicks to SameCitySelectActivity.onViewClicked without
 * passing the view. DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SameCitySelectClickListener extends DebouncingOnClickListener {
    final SameCitySelectActivity_ViewBinding binding;
    final SameCitySelectActivity activity;

    SameCitySelectClickListener(SameCitySelectActivity_ViewBinding binding, SameCitySelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
