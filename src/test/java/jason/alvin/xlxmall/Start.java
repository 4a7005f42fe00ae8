/*
 * Robolectric test that walks the app's first start: it grants the runtime permissions, builds the
 * manifest's launcher activity, follows each activity started, pages the guide's pager to its end,
 * taps the text that leaves it and prints the texts each screen shows. The static helpers share
 * one pattern: lay a view tree out at a fixed size and walk it depth-first, skipping invisible
 * subtrees, while the main looper is run with idle or idleFor so posted work and server answers
 * are handled.
 */
package jason.alvin.xlxmall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a phone does (mvn -B -ntp test -Dtest=Start): the server stand-in, then the launcher
 * activity of the manifest through App; it follows the first start through the guide into the main tabs
 * and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1200dp")
public class Start {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("server " + rule.server.address() + ", application " + app.getClass().getName());
        // the user allows what the app asks for
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print(a);
        // next waits for the activity the first screen starts; its intent builds the following
        // screen.
        a = open(next(a));
        print(a);
        swipeToEnd(a.getWindow().getDecorView());
        // The button text is searched only after paging to the last page.
        click(a.getWindow().getDecorView(), "立即体验");
        a = open(next(a));
        // Five seconds let the main tabs handle their server answers before printing.
        settle(5000);
        print(a);
    }

    /** Builds the activity an intent names and takes it to the front. */
    public static Activity open(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // first layout and requests have begun.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main looper (and the server's answers) until the activity starts another one. */
    public static Intent next(Activity a) throws Exception {
        // Up to 500 passes of settle(10), about 5 s; getNextStartedActivity removes each intent it
        // returns, so a skipped one is gone.
        for (int i = 0; i < 500; i++) {
            Intent intent = shadowOf(a).getNextStartedActivity();
            // the system's permission dialog is not one of the app's screens
            if (intent != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) return intent;
            settle(10);
        }
        throw new AssertionError(a.getClass().getSimpleName() + " started nothing");
    }

    public static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(10)) {
            // idleFor advances the main looper's clock by 10 ms per pass while the thread sleeps
            // 10 ms, so delayed posts fire and answers from other threads are picked up:
            // settle(300) runs about 30 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static void print(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName());
        View root = a.getWindow().getDecorView();
        // Uses the display's pixel size and onScreen true, so only what the window shows is
        // listed.
        for (String t : texts(root, root.getResources().getDisplayMetrics().widthPixels, root.getResources().getDisplayMetrics().heightPixels, true))
            System.out.println("  " + t);
    }

    /** The texts a user sees, in the order of the view tree. */
    public static List<String> texts(View root) {
        // A fixed 480 by 800 px layout with no on-screen filter, so texts scrolled out of view
        // still count.
        return texts(root, 480, 800, false);
    }

    /** The shown texts after laying the tree out at that size; onScreen keeps only those inside the window. */
    private static List<String> texts(View root, int width, int height, boolean onScreen) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        List<String> out = new ArrayList<>();
        collect(root, out, onScreen);
        return out;
    }

    private static void collect(View v, List<String> out, boolean onScreen) {
        // Skips an invisible subtree and, with onScreen, one that has no visible rectangle on
        // screen.
        if (v.getVisibility() != View.VISIBLE || onScreen && !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        // Empty TextViews are left out.
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, onScreen);
    }

    /** Pages the first pager in the tree to its last page, as a user's swipes do. */
    static boolean swipeToEnd(View v) throws InterruptedException {
        if (v instanceof ViewPager) {
            // One page per step, 300 ms apart so each change settles, until the current item is
            // the adapter's last.
            for (ViewPager p = (ViewPager) v; p.getCurrentItem() < p.getAdapter().getCount() - 1; settle(300)) p.setCurrentItem(p.getCurrentItem() + 1);
            return true;
        }
        // Depth-first; the first pager found ends the search.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (swipeToEnd(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** Taps the visible view showing the text. */
    public static void click(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Every matching visible TextView is clicked, not only the first.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) click(((ViewGroup) v).getChildAt(i), text);
        // Idled after every view visited, so the posted work of a click runs before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
