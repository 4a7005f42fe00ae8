/*
 * Dismisses the share dialog it belongs to when its close button is clicked, without notifying any
 * listener.
 */
package jason.alvin.xlxmall.mainorder.dialog;

import android.view.View;

class ShareDialogCloseClickListener implements View.OnClickListener {
    final OrderPresenter dialog;

    ShareDialogCloseClickListener(OrderPresenter dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
