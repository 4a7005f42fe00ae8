/*
 * Handles a tap on the success image: dismisses the Dialog that ShareSuccessDialog built, then
 * calls the owner's listener if one was set, so the callback runs after the dialog is closed.
 */
package jason.alvin.xlxmall.mainorder.dialog;

import android.app.Dialog;
import android.view.View;

class ShareSuccessClickListener implements View.OnClickListener {
    final ShareSuccessDialog owner;
    final Dialog dialog;

    ShareSuccessClickListener(ShareSuccessDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (owner.listener != null) {
            owner.listener.onShareSuccess();
        }
    }
}
