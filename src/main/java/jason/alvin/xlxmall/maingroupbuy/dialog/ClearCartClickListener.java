/*
 * Asks the user to confirm before the cart is emptied. Tapping clear opens a ConfirmDialog whose
 * confirm action, ClearCartConfirmListener, reaches back through this listener to
 * ShopCarDialog.clearCart.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import android.view.View;

import jason.alvin.xlxmall.widge.ConfirmDialog;

class ClearCartClickListener implements View.OnClickListener {
    final ShopCarDialog owner;

    ClearCartClickListener(ShopCarDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialog confirmDialog = new ConfirmDialog(owner.activity, "购物车提示", "确定要清空购物车吗？");
        confirmDialog.setConfirmListener(new ClearCartConfirmListener(this));
        confirmDialog.showTitleMessage();
    }
}
