package jason.alvin.xlxmall.maingroupbuy.dialog;

import jason.alvin.xlxmall.callback.RefreshListener;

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
