/*
 * Runnable that only calls connectFromPush on its ConversationActivity, the same body as
 * ConversationReloadRunnable.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

class ConversationRefreshRunnable implements Runnable {
    final ConversationActivity activity;

    ConversationRefreshRunnable(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.connectFromPush();
    }
}
