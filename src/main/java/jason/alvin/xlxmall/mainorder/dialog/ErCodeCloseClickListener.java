/*
 * Dismisses the ErCodeDialog it belongs to when that dialog's close button is clicked.
 */
package jason.alvin.xlxmall.mainorder.dialog;

import android.view.View;

class ErCodeCloseClickListener implements View.OnClickListener {
    final ErCodeDialog dialog;

    ErCodeCloseClickListener(ErCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
