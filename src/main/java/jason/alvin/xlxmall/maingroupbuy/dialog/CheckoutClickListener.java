/*
 * Passes a tap on the cart's confirm button to the dialog's checkoutListener; when no listener has
 * been set, the tap does nothing.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;

class CheckoutClickListener extends ThrottledClickListener {
    final ShopCarDialog owner;

    CheckoutClickListener(ShopCarDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSafeClick(View v) {
        if (owner.checkoutListener != null) owner.checkoutListener.onCheckout();
    }
}
