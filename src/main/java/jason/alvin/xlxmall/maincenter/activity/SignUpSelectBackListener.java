/*
 * Makes a click on its view act like the system Back key for SignUpSelectActivity by calling
 * onBackPressed.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class SignUpSelectBackListener implements View.OnClickListener {
    final SignUpSelectActivity activity;

    SignUpSelectBackListener(SignUpSelectActivity signUpSelectActivity) {
        this.activity = signUpSelectActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
