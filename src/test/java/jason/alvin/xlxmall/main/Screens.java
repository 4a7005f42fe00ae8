/*
 * Test helpers for fragments and touches: host() attaches a fragment to a plain
 * AppCompatActivity's content view and runs the main looper. The tap variants lay the tree out at
 * 480 by 4000 px, send a down and an up at a point worked out from screen locations, then idle the
 * main looper so the click the view posts runs.
 */
package jason.alvin.xlxmall.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;

/** Hosts a tab fragment in a plain activity, as MainActivity does, and taps list rows and views by touch. */
public class Screens {
    public static <T extends Fragment> T host(T fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously; the idle then runs what its views posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** A finger tap on the row at that adapter position. */
    public static void tap(RecyclerView list, int position) {
        tap(list, position, 0);
    }

    /** A finger tap on the view with that id (0: the row itself) in the row at that adapter position. */
    public static void tap(RecyclerView list, int position, int id) {
        // Laid out 4000 px tall so rows far down the list still get a holder.
        lay(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // With an id not in the row, findViewById gives null and touch throws.
        touch(list, id == 0 ? row : row.findViewById(id));
    }

    /** A finger tap on the view where its window shows it (a view 0 px high or wide takes none). */
    public static void tap(View view) {
        // Touches go to the root, so every parent on the path can intercept them as in a real tap.
        View root = view.getRootView();
        lay(root);
        touch(root, view);
    }

    private static void lay(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
    }

    /** Touches down and up inside root at the target's left edge, half its height down. */
    private static void touch(View root, View target) {
        int[] at = new int[2], origin = new int[2];
        target.getLocationOnScreen(at);
        root.getLocationOnScreen(origin);
        // Offsets are relative to root, whose coordinates dispatchTouchEvent takes: a 200 by 40 px
        // target at (100, 300) under a root at (0, 50) gives (102, 270); a 0-wide view gets x on
        // its edge.
        float x = at[0] - origin[0] + Math.min(2, target.getWidth() / 2f), y = at[1] - origin[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // The view posts its click on up; idling runs it and whatever it starts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
