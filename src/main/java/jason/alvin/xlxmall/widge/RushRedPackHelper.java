/*
 * Holds one optional Callback and forwards a grab to it while the activity is not finishing; hide
 * and release both drop the callback, after which grabs do nothing until setCallback attaches one
 * again. update only stores three strings in public fields for other code to read.
 */
package jason.alvin.xlxmall.widge;

import android.app.Activity;

/**
 * Passes a tap on the red packet to the screen (onRushClick) until released.
 */
public class RushRedPackHelper {

    public interface Callback {
        void onRushClick();

        void onShareClick(int index);
    }

    private final Activity activity;
    private Callback callback;

    public RushRedPackHelper(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** key, id and seq identify the packet on the page; the screen sends the grab itself. */
    public void grabRedPack(String key, String id, String seq) {
        // The key, id and seq arguments are not read here: a grab reaches the screen only when a
        // callback is set and the activity is not finishing.
        if (callback != null && !activity.isFinishing()) {
            callback.onRushClick();
        }
    }

    /** The user's points, the points a grab costs and the packet's total, shown before a grab. */
    public void update(String myPoints, String points, String totalMoney) {
        this.myPoints = myPoints;
        this.points = points;
        this.totalMoney = totalMoney;
    }

    public String myPoints, points, totalMoney;

    /** After a successful grab the packet takes no more taps. */
    public void hide() {
        release();
    }

    public void release() {
        // With the callback null, later grabRedPack calls return without doing anything.
        callback = null;
    }
}
