/*
 * Passes taps on StoreEnterActivity views to the activity's onViewClicked with the view, so one
 * activity method handles all of them.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreEnterClickListener5 extends DebouncingOnClickListener {
    final StoreEnterActivity_ViewBinding binding;
    final StoreEnterActivity activity;
    StoreEnterClickListener5(final StoreEnterActivity_ViewBinding storeEnterActivity_viewBinding, final StoreEnterActivity storeEnterActivity) {
        this.binding = storeEnterActivity_viewBinding;
        this.activity = storeEnterActivity;
    }

    /**
     * ButterKnife's base class drops a repeat click that arrives before the main thread finishes
     * the current one.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
