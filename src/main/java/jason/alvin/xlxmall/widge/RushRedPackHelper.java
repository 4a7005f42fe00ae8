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
        if (callback != null && !activity.isFinishing()) {
            callback.onRushClick();
        }
    }

    public void release() {
        callback = null;
    }
}
