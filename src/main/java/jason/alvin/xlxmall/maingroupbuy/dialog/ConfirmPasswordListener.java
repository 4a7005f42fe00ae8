/*
 * Closes the password dialog, then passes the trimmed field text to passwordListener. There is no
 * null check here, so a listener must be set before the user confirms.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.view.View;

class ConfirmPasswordListener implements View.OnClickListener {
    final HotelPresenter owner;

    ConfirmPasswordListener(HotelPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
        String password = owner.passwordEdit.getText().toString().trim();
        owner.passwordListener.onPasswordEntered(password);
    }
}
