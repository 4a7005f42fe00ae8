/*
 * Forwards any click on its view to the bank card info activity's back handling, as if Back were
 * pressed.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {

    final BankCardInfoActivity activity;

    BackClickListener2(BankCardInfoActivity bankCardInfoActivity) {
        this.activity = bankCardInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
