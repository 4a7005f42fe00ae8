/*
 * Debounced click handler that forwards the clicked view to
 * SameCityStoreListActivity.onViewClicked. DebouncingOnClickListener ignores repeat clicks that
 * arrive too quickly.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SameCityStoreViewClickListener extends DebouncingOnClickListener {
    final SameCityStoreListActivity_ViewBinding binding;
    final SameCityStoreListActivity activity;

    SameCityStoreViewClickListener(SameCityStoreListActivity_ViewBinding binding, SameCityStoreListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
