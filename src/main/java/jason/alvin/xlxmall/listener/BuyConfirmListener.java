/*
 * One method that takes and returns nothing, so the dialog passes no data back.
 */
package jason.alvin.xlxmall.listener;

/**
 * Called when the user confirms a ConfirmDialog.
 */
public interface BuyConfirmListener {
    void onConfirmBuy();
}
