/*
 * Every helper returns early below the API level its window calls need: 21 for colour and layout,
 * 23 for light icons. setTransparent replaces the system UI flags outright, while
 * setLightStatusBar changes only its own bit, so call setLightStatusBar afterwards to keep dark
 * icons.
 */
package jason.alvin.xlxmall.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar. alpha is 0..255 of a black shade laid over the colour (1 leaves it almost
 * as given).
 */
public class StatusBarUtils {

    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The bar background flag is turned on and the translucent flag cleared, because
        // setStatusBarColor has no effect while either is in the wrong state.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // a scales each channel: alpha 0 keeps the colour and 255 makes it black. With alpha 1, a
        // red of 200 becomes 200 × 0.996 + 0.5 = 199.7, truncated to 199. The result is always
        // opaque.
        float a = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * a + 0.5),
                (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5)));
    }

    /** Lets the content draw under a transparent status bar; the view, when given, is left as is. */
    public static void setTransparent(Activity activity, View needOffsetView) {
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets the content extend under the bar, and LAYOUT_STABLE keeps the
        // insets steady when bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Transparent status bar with the toolbar pushed down below it. */
    public static void setTranslucentForToolbar(Activity activity, Toolbar toolbar) {
        setTransparent(activity, toolbar);
        if (toolbar != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // Adds the system status bar height, or 0 when that dimen is not found, to the current
            // top padding, so each further call pushes the toolbar down again.
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + height,
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
    }

    /** mode 1: dark icons on a light status bar; anything else: light icons. */
    public static void setLightStatusBar(Activity activity, int mode) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(mode == 1 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
