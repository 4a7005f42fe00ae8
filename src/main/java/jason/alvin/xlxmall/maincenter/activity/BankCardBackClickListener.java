/*
 * Sends the back button on the bank card screen to the activity's onBackPressed.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

/**********************************  监听 ********************************************************/

/**
 * 返回按钮点击监听器
 */
class BankCardBackClickListener implements View.OnClickListener {
    BankCardBackClickListener(BankCardActivity activity) {
        this.activity = activity;
    }

    private final BankCardActivity activity;

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
