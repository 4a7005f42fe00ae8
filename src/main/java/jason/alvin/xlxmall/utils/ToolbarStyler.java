/*
 * Forwards status bar requests to StatusBarUtils unchanged: setColor passes the color and alpha
 * through, and applyStyle hands over the activity with its toolbar.
 */
package jason.alvin.xlxmall.utils;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Status bar styling for the screens that call it under this name.
 */
public class ToolbarStyler {

    public static void setColor(Activity activity, int color, int alpha) {
        StatusBarUtils.setColor(activity, color, alpha);
    }

    public static void applyStyle(Activity activity, Toolbar toolbar) {
        StatusBarUtils.setTranslucentForToolbar(activity, toolbar);
    }
}
