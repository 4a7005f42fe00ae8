/*
 * Makes a click on its view act like the system Back key for PaySettingActivity by calling
 * onBackPressed.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class PaySettingBackListener implements View.OnClickListener {
    final PaySettingActivity activity;

    PaySettingBackListener(PaySettingActivity paySettingActivity) {
        this.activity = paySettingActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
