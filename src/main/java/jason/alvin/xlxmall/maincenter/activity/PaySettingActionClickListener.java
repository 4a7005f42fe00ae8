/*
 * Sends debounced clicks from PaySettingActivity's bound views to its onViewClicked, which chooses
 * the action from the view it receives.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySettingActionClickListener extends DebouncingOnClickListener {
    final PaySettingActivity activity;
    final PaySettingActivity_ViewBinding binding;

    PaySettingActionClickListener(PaySettingActivity_ViewBinding paySettingActivity_ViewBinding, PaySettingActivity paySettingActivity) {
        this.binding = paySettingActivity_ViewBinding;
        this.activity = paySettingActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the butterknife base class has not filtered out as rapid repeats.
        this.activity.onViewClicked(view);
    }
}
