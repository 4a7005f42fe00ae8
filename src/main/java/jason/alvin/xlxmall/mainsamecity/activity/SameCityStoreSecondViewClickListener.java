/*
 * Debounced click handler that passes the clicked view to SameCityStoreListActivity.onViewClicked.
 * Passing the view along lets a single onViewClicked receive clicks from more than one control.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SameCityStoreSecondViewClickListener extends DebouncingOnClickListener {
    final SameCityStoreListActivity_ViewBinding binding;
    final SameCityStoreListActivity activity;

    SameCityStoreSecondViewClickListener(SameCityStoreListActivity_ViewBinding binding, SameCityStoreListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
