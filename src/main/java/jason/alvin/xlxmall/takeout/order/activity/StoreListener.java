/*
 * Every click on the submit screen lands in the activity's onViewClicked, which needs a case for
 * each bound id. Because the base class debounces, a quick double tap on a button acts only once.
 */
package jason.alvin.xlxmall.takeout.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The submit screen's click targets all forward to onViewClicked, which tells them apart by id.
 */
class StoreListener extends DebouncingOnClickListener {
    final TakeOutOrderSubmitActivity_ViewBinding binding;
    final TakeOutOrderSubmitActivity activity;

    StoreListener(TakeOutOrderSubmitActivity_ViewBinding binding, TakeOutOrderSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
