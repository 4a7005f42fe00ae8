/*
 * Makes a click on its view act like the system Back key for SettingActivity by calling
 * onBackPressed.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class SettingBackListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingBackListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
