/*
 * Picks the first screen after the splash. On the first launch it records firststart as false and
 * opens GuideActivity; otherwise it opens MainActivity. Either way, the splash activity finishes.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Intent;

class SplashJumpTask implements Runnable {
    final SplashActivity activity;

    SplashJumpTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A default of true makes a missing key count as a first start. Committing false before
        // leaving means the guide opens only once.
        if (activity.preferences.getBoolean("firststart", true)) {
            activity.editor = activity.preferences.edit();
            //put the key's value equal false.
            activity.editor.putBoolean("firststart", false);
            //submit current data
            activity.editor.commit();
            Intent it = new Intent();
            it.setClass(activity, GuideActivity.class);
            activity.startActivity(it);
            activity.finish();
        } else {
            Intent it = new Intent();
            it.setClass(activity, MainActivity.class);
            activity.startActivity(it);
            activity.finish();
        }
    }
}
