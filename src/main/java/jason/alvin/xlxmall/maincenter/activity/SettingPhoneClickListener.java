/*
 * Sends debounced clicks from one of SettingActivity's bound views to its onViewClicked, which
 * branches on the view.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingPhoneClickListener extends DebouncingOnClickListener {
    final SettingActivity activity;
    final SettingActivity_ViewBinding binding;

    SettingPhoneClickListener(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the butterknife base class lets through.
        this.activity.onViewClicked(view);
    }
}
