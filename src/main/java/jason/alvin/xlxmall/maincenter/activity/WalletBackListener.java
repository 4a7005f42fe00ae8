/*
 * Returns from WalletActivity by calling its onBackPressed when the view this listener is set on
 * is tapped.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class WalletBackListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletBackListener(final WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public void onClick(final View v) {
        activity.onBackPressed();
    }
}
