/*
 * Finished-screen listener that keeps FinishedBackListener's forwarding to onViewClicked
 * unchanged.
 */
package jason.alvin.xlxmall.takeout.order.activity;

class CallListener extends FinishedBackListener {
    CallListener(TakeOutOrderFinishedActivity_ViewBinding binding, TakeOutOrderFinishedActivity activity) {
        super(binding, activity);
    }
}
