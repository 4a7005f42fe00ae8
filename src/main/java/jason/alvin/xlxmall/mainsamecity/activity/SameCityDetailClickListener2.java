/*
 * A ButterKnife debounced click listener that passes each accepted click to
 * SameCityDetailActivity.onClick with the clicked view; it is shaped the same as the first detail
 * listener.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SameCityDetailClickListener2 extends DebouncingOnClickListener {
    final SameCityDetailActivity_ViewBinding binding;
    final SameCityDetailActivity activity;

    SameCityDetailClickListener2(SameCityDetailActivity_ViewBinding sameCityDetail_CopyActivity_viewbinding, SameCityDetailActivity sameCityDetail_CopyActivity) {
        binding = sameCityDetail_CopyActivity_viewbinding;
        activity = sameCityDetail_CopyActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
