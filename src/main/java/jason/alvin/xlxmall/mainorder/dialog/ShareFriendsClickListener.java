/*
 * Handles a tap on the friends choice: reports TYPE_FRIENDS_SHARE through the dialog's listener if
 * one is set, then dismisses the dialog either way.
 */
package jason.alvin.xlxmall.mainorder.dialog;

import android.view.View;

class ShareFriendsClickListener implements View.OnClickListener {
    final OrderPresenter dialog;

    ShareFriendsClickListener(OrderPresenter dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.share(OrderPresenter.TYPE_FRIENDS_SHARE);
        }
        dialog.dismiss();
    }
}
