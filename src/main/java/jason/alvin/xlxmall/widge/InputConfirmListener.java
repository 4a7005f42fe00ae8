/*
 * Positive-button handler for ReportDialog. It trims the text field and hands the result to the
 * owner's ReportListener, if set; empty text is still passed on. The AlertDialog closes itself
 * after the click.
 */
package jason.alvin.xlxmall.widge;

import android.content.DialogInterface;

class InputConfirmListener implements DialogInterface.OnClickListener {
    final ReportDialog owner;

    InputConfirmListener(ReportDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String inputText = owner.contentEdit.getText().toString().trim();
        if (owner.listener != null) {
            owner.listener.onInput(inputText);
        }
    }
}
