/*
 * Negative-button handler for SearchDialog. It does nothing, so cancelling leaves the number
 * unreported while the AlertDialog closes.
 */
package jason.alvin.xlxmall.widge;

import android.content.DialogInterface;

class NumberCancelListener implements DialogInterface.OnClickListener {
    final SearchDialog owner;

    NumberCancelListener(SearchDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
