/*
 * Dismisses the pick-up dialog first, then reports CHOICE_EAT_AFTER_PAY (1) to takeOrderListener
 * if one is set. With no listener, the dialog simply closes.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.view.View;

class EatAfterPayClickListener implements View.OnClickListener {
    final TakeOrderDialog owner;

    EatAfterPayClickListener(TakeOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
        if (owner.takeOrderListener != null) owner.takeOrderListener.onTypeChosen(TakeOrderDialog.CHOICE_EAT_AFTER_PAY);
    }
}
