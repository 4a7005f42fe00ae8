/*
 * Closes the password dialog without reading the field or calling its password callback.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.view.View;

class CancelPasswordListener implements View.OnClickListener {
    final HotelPresenter owner;

    CancelPasswordListener(HotelPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
