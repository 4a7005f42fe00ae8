/*
 * Timer task that resets MainActivity's static backPressed flag to false when it fires.
 */
package jason.alvin.xlxmall.main.activity;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask{
    final MainActivity activity;

    ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.backPressed = false;
    }
}
