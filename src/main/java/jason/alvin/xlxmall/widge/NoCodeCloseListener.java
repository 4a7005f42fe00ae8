/*
 * Click handler for LoadingDialog2's acknowledge button; it dismisses the dialog it was built
 * with.
 */
package jason.alvin.xlxmall.widge;

import android.app.Dialog;
import android.view.View;

class NoCodeCloseListener implements View.OnClickListener {
    private final Dialog dialog;
    final LoadingDialog2 owner;

    NoCodeCloseListener(LoadingDialog2 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
