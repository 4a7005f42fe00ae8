/*
 * Finds and presses views the way a user would. texts and withText walk the view tree depth first.
 * tap feeds a down and an up event to the enclosing RecyclerView, and confirm presses the 确定 text
 * of the newest dialog. layOut gives a screen a fixed size so that its lists have room for rows.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** What the order screens' tests do as a user: read the shown texts, tap a row's button, confirm a dialog. */
final class Screens {
    /**
     * Collects texts depth first. A view that is not VISIBLE drops its whole subtree, so a GONE or
     * INVISIBLE parent hides its children's texts too.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Returns the first match depth first, or null. isShown also checks every ancestor, while
     * texts checks each node as it descends.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the screen out as a phone's 480x1600 window, so its lists build the rows they show. */
    static void layOut(View screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 1600);
    }

    /** A finger tap on a view inside a list row, as the list's touch listeners see it. */
    static void tap(View target) {
        View list = target;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        int[] at = new int[2], origin = new int[2];
        target.getLocationOnScreen(at);
        list.getLocationOnScreen(origin);
        // This is the target's centre relative to the list. For example, an 80x40 target at screen
        // (100, 700) in a list at (0, 200) gives x = 100 + 40 = 140 and y = 500 + 20 = 520.
        float x = at[0] - origin[0] + target.getWidth() / 2f, y = at[1] - origin[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same spot, so the list sees a tap and not a
        // drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the confirm button of the dialog shown last. */
    static void confirm() {
        // Throws NullPointerException when the latest dialog shows no 确定 text.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }
}
