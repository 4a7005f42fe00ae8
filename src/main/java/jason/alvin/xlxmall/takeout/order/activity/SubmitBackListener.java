/*
 * Submit-screen listener that keeps StoreListener's forwarding to onViewClicked unchanged.
 */
package jason.alvin.xlxmall.takeout.order.activity;

class SubmitBackListener extends StoreListener {
    SubmitBackListener(TakeOutOrderSubmitActivity_ViewBinding binding, TakeOutOrderSubmitActivity activity) {
        super(binding, activity);
    }
}
