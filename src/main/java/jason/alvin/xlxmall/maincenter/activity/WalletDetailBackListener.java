/*
 * Sends a tap on the view it is attached to in WalletDetailActivity to the activity's
 * onBackPressed, the same as a back-key press.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class WalletDetailBackListener implements View.OnClickListener {
    final WalletDetailActivity activity;

    WalletDetailBackListener(final WalletDetailActivity walletDetailActivity) {
        this.activity = walletDetailActivity;
    }

    @Override
    public void onClick(final View v) {
        activity.onBackPressed();
    }
}
