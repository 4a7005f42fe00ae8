/*
 * Attached to the time row of AddOrderDialog; its click handler is empty, so taps do nothing.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.view.View;

class TimeClickListener implements View.OnClickListener {
    final AddOrderDialog owner;

    TimeClickListener(AddOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
