/*
 * Reaches the cart dialog through two owner links. The local list is only emptied later, when
 * ClearCartCallback sees a 200 reply.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import jason.alvin.xlxmall.callback.RefreshListener;

/**
 * Confirm button of the "clear the cart" dialog: clears the cart on the server.
 */
class ClearCartConfirmListener implements RefreshListener {
    final ClearCartClickListener owner;

    ClearCartConfirmListener(ClearCartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.owner.clearCart();
    }
}
