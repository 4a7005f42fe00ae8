/*
 * Shows toasts for the given context. Every alias taking a string ends in show(Context, String)
 * with the short duration. Every alias taking a resource id first resolves the text through
 * show(Context, int). Only showLong uses the long duration. The class holds no state, so its
 * methods can be called in any order.
 */
package jason.alvin.xlxmall.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts under the several names the screens call; showLong keeps the toast up longer.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        // The id is turned into text through the context's resources before showing, so it must
        // name a string resource.
        show(context, context.getString(resId));
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showShort(Context context, String message) {
        show(context, message);
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showResource(Context context, int resId) {
        show(context, resId);
    }

    public static void showMessageRes(Context context, int resId) {
        show(context, resId);
    }
}
