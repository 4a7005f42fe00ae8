/*
 * Passes each accepted click on its bound view to OrderDetail_RepastActivity.onViewClicked, which
 * decides by the view what to do; the debouncing base ignores rapid repeat taps.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepastViewClickListenerB extends DebouncingOnClickListener {
    final OrderDetail_RepastActivity_ViewBinding binding;
    final OrderDetail_RepastActivity activity;

    RepastViewClickListenerB(OrderDetail_RepastActivity_ViewBinding binding, OrderDetail_RepastActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
