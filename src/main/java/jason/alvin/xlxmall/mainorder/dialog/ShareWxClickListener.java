/*
 * Handles a tap on the Wx choice: reports TYPE_WX_SHARE through the dialog's listener if one is
 * set, then dismisses the dialog in both cases.
 */
package jason.alvin.xlxmall.mainorder.dialog;

import android.view.View;

class ShareWxClickListener implements View.OnClickListener {
    final OrderPresenter dialog;

    ShareWxClickListener(OrderPresenter dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.share(OrderPresenter.TYPE_WX_SHARE);
        }
        dialog.dismiss();
    }
}
