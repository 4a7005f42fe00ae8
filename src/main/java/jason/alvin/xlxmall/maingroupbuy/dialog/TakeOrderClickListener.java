/*
 * Closes the pick-up dialog, then reports CHOICE_TAKE_ORDER (0) to takeOrderListener when one is
 * set.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.view.View;

class TakeOrderClickListener implements View.OnClickListener {
    final TakeOrderDialog owner;

    TakeOrderClickListener(TakeOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
        if (owner.takeOrderListener != null) owner.takeOrderListener.onTypeChosen(TakeOrderDialog.CHOICE_TAKE_ORDER);
    }
}
