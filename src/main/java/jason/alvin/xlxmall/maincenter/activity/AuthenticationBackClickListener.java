/*
 * Sends the back button on the authentication screen to the activity's onBackPressed, matching the
 * system back key.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

/***************************************  监听  ***************************************/

/**
 * 返回键点击监听器
 */
class AuthenticationBackClickListener implements View.OnClickListener {
    AuthenticationBackClickListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    private final AuthenticationActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
