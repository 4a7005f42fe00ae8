/*
 * Sends debounced clicks from another of PaySettingActivity's bound views to the same
 * onViewClicked, which chooses by the view passed in.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySettingViewClickListener extends DebouncingOnClickListener {
    final PaySettingActivity activity;
    final PaySettingActivity_ViewBinding binding;

    PaySettingViewClickListener(PaySettingActivity_ViewBinding paySettingActivity_ViewBinding, PaySettingActivity paySettingActivity) {
        this.binding = paySettingActivity_ViewBinding;
        this.activity = paySettingActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the butterknife base class lets through.
        this.activity.onViewClicked(view);
    }
}
