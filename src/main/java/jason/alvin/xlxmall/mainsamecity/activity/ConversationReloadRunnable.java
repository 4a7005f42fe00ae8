/*
 * Runnable wrapper around ConversationActivity.connectFromPush, letting that step be posted or
 * scheduled as a task.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

class ConversationReloadRunnable implements Runnable{
    final ConversationActivity activity;

    ConversationReloadRunnable(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.connectFromPush();
    }
}
