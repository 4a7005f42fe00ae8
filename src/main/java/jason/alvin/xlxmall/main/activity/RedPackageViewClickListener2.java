/*
 * Debounced click binding for a red package view. Rapid repeat taps are suppressed by
 * DebouncingOnClickListener, and each accepted tap passes its view to
 * RedPackageActivity.onViewClicked.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPackageViewClickListener2 extends DebouncingOnClickListener {
    final RedPackageActivity activity;
    final RedPackageActivity_ViewBinding binding;

    RedPackageViewClickListener2(RedPackageActivity_ViewBinding binding, RedPackageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
