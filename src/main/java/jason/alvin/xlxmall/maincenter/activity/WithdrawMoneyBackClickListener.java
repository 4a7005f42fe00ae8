/*
 * Sends the back button on the withdraw screen to the activity's onBackPressed, matching the
 * system back key.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

/***************************************  监听  *****************************************************/

/**
 * 返回按钮点击监听器
 */
class WithdrawMoneyBackClickListener implements View.OnClickListener {
    WithdrawMoneyBackClickListener(WithdrawMoneyActivity activity) {
        this.activity = activity;
    }

    private final WithdrawMoneyActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
