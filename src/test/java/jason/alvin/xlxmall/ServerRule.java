/*
 * JUnit rule around each test: before() resets the EventBus default instance, starts a Server with
 * Store.DATA on port 0 and publishes its address through the BaseRequest.SERVER system property.
 * after() drains OkGo's pending calls on the main looper, clears the property and stops the
 * server. Tests use server and server.store to seed and check state, and the static helpers to run
 * the Robolectric main looper, look for shown text and tap list rows.
 */
package jason.alvin.xlxmall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import server.Server;
import server.Store;

/** Starts the server stand-in for a test on a free port, points the app's client at it, and stops it after. */
public class ServerRule extends ExternalResource {
    public Server server;

    @Override
    protected void before() throws Throwable {
        // Screens earlier tests left open stay on the bus and would take this test's events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Port 0 lets the system pick a free port; address() gives the URL that tests and the
        // property then carry.
        server = new Server(0, Store.DATA);
        // Set before the test body runs, so the test's first request already sees it.
        System.setProperty(com.lzy.okgo.request.BaseRequest.SERVER, server.address());
    }

    @Override
    protected void after() {
        // Answers still in flight would land in the next test's main looper: let them arrive here first.
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.CLIENT.dispatcher();
        // Polls at most 1000 times, about 10 s of sleeps, while OkHttp still has running or queued
        // calls; each pass idles the main looper so answers delivered there are handled now.
        for (int i = 0; i < 1000 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { break; }
        }
        // One more idle handles answers that arrived after the last check.
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared only after the drain, so late calls still go to this server, which is stopped
        // last.
        System.clearProperty(com.lzy.okgo.request.BaseRequest.SERVER);
        server.stop();
    }

    /** Logs the seeded user in as the log-in screen does: the authcode goes into the "user" preferences. */
    public String logIn() {
        // The seeded user with user_id 1 gets a new authcode in the server's store, so the server
        // recognises it.
        String authcode = server.store.newAuthcode(server.store.find("users", "user_id", "1"));
        // commit() writes synchronously, so an activity built right after reads the values.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("authcode", authcode).putString("user_id", "1").commit();
        return authcode;
    }

    /** Calls a server path directly (name, value pairs as the query), to set up what a test starts from. */
    public JsonObject call(String path, String... query) throws Exception {
        StringBuilder q = new StringBuilder();
        // Arguments are taken in pairs: call("/x", "a", "1 2", "b", "c") gives "/x?a=1+2&b=c"; an
        // odd count leaves the last name without a value and throws.
        for (int i = 0; i < query.length; i += 2) q.append(i == 0 ? "?" : "&").append(query[i]).append('=').append(URLEncoder.encode(query[i + 1], "UTF-8"));
        // try-with-resources closes the stream; the body must be a JSON object, or getAsJsonObject
        // throws.
        try (InputStreamReader in = new InputStreamReader(new URL(server.address() + path + q).openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from the server on other threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Each 10 ms pass idles the main looper and tests the condition; the deadline is 15 s of
        // wall-clock time.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
        }
        // After the deadline the condition is checked once more, so a success at the last moment
        // still passes.
        assertTrue("timed out", condition.call());
    }

    /** Whether a shown TextView in the activity's window holds exactly this text (after a layout pass, so lists bind their rows). */
    public static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // A fixed 480 by 4000 px layout makes lists bind enough rows to be searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        return shows(root, text);
    }

    private static boolean shows(View v, String text) {
        // An invisible or gone view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** A finger tap on the list row at that adapter position. */
    public static void tap(android.support.v7.widget.RecyclerView list, int position) {
        // Laid out at 480 by 800 px, so only rows within that height have a holder; another
        // position gives null and throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Touch point 5 px inside the row's left edge, half-way down, in the list's coordinates.
        float x = row.getLeft() + 5, y = (row.getTop() + row.getBottom()) / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Up 10 ms after down makes a tap; the main looper is not idled here, so callers run it
        // when the click's work is posted.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }
}
