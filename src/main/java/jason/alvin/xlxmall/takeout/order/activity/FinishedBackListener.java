/*
 * Every click goes to the activity's onViewClicked, so each bound id needs its own case there. The
 * debouncing base class drops a second click that arrives before the first has been handled, so a
 * double tap acts once.
 */
package jason.alvin.xlxmall.takeout.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The finished screen's click targets all forward to onViewClicked, which tells them apart by id.
 */
class FinishedBackListener extends DebouncingOnClickListener {
    final TakeOutOrderFinishedActivity_ViewBinding binding;
    final TakeOutOrderFinishedActivity activity;

    FinishedBackListener(TakeOutOrderFinishedActivity_ViewBinding binding, TakeOutOrderFinishedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
