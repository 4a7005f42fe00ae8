/*
 * Reports the negative button of a GroupBuyPopup alert as answer(false, position), where position
 * is the type the caller passed to the show method.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {
    final GroupBuyPopup owner;
    final int position;

    NegativeClickListener(GroupBuyPopup owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.answer(false, position);
    }
}
