/*
 * Finished-screen listener using FinishedBackListener's forwarding to onViewClicked; adds no
 * behaviour.
 */
package jason.alvin.xlxmall.takeout.order.activity;

class DetailsListener extends FinishedBackListener {
    DetailsListener(TakeOutOrderFinishedActivity_ViewBinding binding, TakeOutOrderFinishedActivity activity) {
        super(binding, activity);
    }
}
