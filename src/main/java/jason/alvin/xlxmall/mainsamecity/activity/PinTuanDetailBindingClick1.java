/*
 * Forwards a click to PinTuanDetailActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, which drops repeated clicks that arrive before the pending one is
 * handled. It also holds a reference to the activity's view binding.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinTuanDetailBindingClick1 extends DebouncingOnClickListener {
    final PinTuanDetailActivity_ViewBinding binding;
    final PinTuanDetailActivity activity;

    PinTuanDetailBindingClick1(PinTuanDetailActivity_ViewBinding binding, PinTuanDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
