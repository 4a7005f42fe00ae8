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

/** Hosts a tab fragment in a plain activity, as MainActivity does, and taps list rows. */
public class Screens {
    public static <T extends Fragment> T host(T fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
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
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView, target = id == 0 ? row : row.findViewById(id);
        int[] at = new int[2], origin = new int[2];
        target.getLocationOnScreen(at);
        list.getLocationOnScreen(origin);
        float x = at[0] - origin[0] + Math.min(2, target.getWidth() / 2f), y = at[1] - origin[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
