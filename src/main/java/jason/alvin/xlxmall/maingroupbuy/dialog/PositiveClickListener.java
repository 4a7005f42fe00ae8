/*
 * Reports the positive button of a GroupBuyPopup alert as answer(true, position), carrying the
 * type given when the alert was shown.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {
    final GroupBuyPopup owner;
    final int position;

    PositiveClickListener(GroupBuyPopup owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.answer(true, position);
    }
}
