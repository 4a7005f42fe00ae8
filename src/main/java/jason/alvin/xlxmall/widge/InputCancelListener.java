/*
 * Negative-button handler for ReportDialog. It does nothing, so the AlertDialog closes on its own
 * and the ReportListener is not called.
 */
package jason.alvin.xlxmall.widge;

import android.content.DialogInterface;

class InputCancelListener implements DialogInterface.OnClickListener {
    final ReportDialog owner;

    InputCancelListener(ReportDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
