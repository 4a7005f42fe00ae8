/*
 * Routes a click to PinTuanDetailActivity.onClick through ButterKnife's DebouncingOnClickListener,
 * which discards repeated clicks until the pending one has been handled. A reference to the view
 * binding is kept as well.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinTuanDetailBindingClick3 extends DebouncingOnClickListener {
    final PinTuanDetailActivity_ViewBinding binding;
    final PinTuanDetailActivity activity;

    PinTuanDetailBindingClick3(PinTuanDetailActivity_ViewBinding binding, PinTuanDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
