/*
 * Attached to the party-size row of AddOrderDialog; its click handler is empty, so taps change
 * nothing.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.view.View;

class PersonNumberClickListener implements View.OnClickListener {
    final AddOrderDialog owner;

    PersonNumberClickListener(AddOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
