/*
 * Submit-screen listener that keeps StoreListener's forwarding to onViewClicked unchanged.
 */
package jason.alvin.xlxmall.takeout.order.activity;

class PayListener extends StoreListener {
    PayListener(TakeOutOrderSubmitActivity_ViewBinding binding, TakeOutOrderSubmitActivity activity) {
        super(binding, activity);
    }
}
