/*
 * Holds a dialog and a flag fixed at construction, and forwards every click to that dialog's
 * onButton with the flag: true for confirm, false for cancel.
 */
package jason.alvin.xlxmall.widge;

import android.view.View;

/**
 * The confirm or the cancel button of a ConfirmDialog.
 */
class ConfirmDialogClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;
    private final boolean confirm;

    ConfirmDialogClickListener(ConfirmDialog dialog, boolean confirm) {
        this.dialog = dialog;
        this.confirm = confirm;
    }

    @Override
    public void onClick(View v) {
        dialog.onButton(confirm);
    }
}
