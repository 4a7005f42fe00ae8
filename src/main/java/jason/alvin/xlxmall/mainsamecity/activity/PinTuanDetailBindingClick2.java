/*
 * Passes a click to PinTuanDetailActivity.onClick by way of ButterKnife's
 * DebouncingOnClickListener, which ignores further clicks until the pending one has run. It keeps
 * a reference to the view binding too.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinTuanDetailBindingClick2 extends DebouncingOnClickListener {
    final PinTuanDetailActivity_ViewBinding binding;
    final PinTuanDetailActivity activity;

    PinTuanDetailBindingClick2(PinTuanDetailActivity_ViewBinding binding, PinTuanDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
