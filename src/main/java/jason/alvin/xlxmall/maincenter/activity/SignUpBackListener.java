/*
 * Makes a click on its view act like the system Back key for SignUpActivity by calling
 * onBackPressed.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class SignUpBackListener implements View.OnClickListener {
    final SignUpActivity activity;

    SignUpBackListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
