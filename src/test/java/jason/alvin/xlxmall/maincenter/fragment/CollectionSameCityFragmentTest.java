/*
 * Checks that a long press on a collected same-city invitation, followed by the confirm button of
 * the dialog it raises, deletes the collection on the server and drops the row from the list. The
 * test seeds a collection of invitation 101 for user 1 and hosts the fragment in a bare
 * AppCompatActivity. It marks the fragment visible so it loads, sends a raw touch event and lets
 * the main looper run past the long-press timeout.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import static jason.alvin.xlxmall.maincenter.activity.MeCenterTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CollectionSameCityFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void longPressAndConfirmRemovesTheCollectedInvitation() throws Exception {
        rule.logIn();
        JsonArray collected = rule.server.store.data.getAsJsonObject("samecity").getAsJsonArray("collections");
        JsonObject mine = new JsonObject();
        mine.addProperty("tcy_id", "101");
        mine.addProperty("user_id", "1");
        collected.add(mine);
        final AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        CollectionSameCityFragment page = CollectionSameCityFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The fragment is marked visible as a pager would do; the wait below relies on it then
        // loading the collected list.
        page.setUserVisibleHint(true);
        ServerRule.await(() -> texts(host).contains("周六一起吃火锅"));

        View row = page.recyclerView.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, at half the first row's height, so no up or cancel event ends
        // the press and the long-press callback can fire.
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, row.getBottom() / 2f, 0));
        // Idling 100 ms beyond the platform's long-press timeout ensures the delayed long-press
        // runnable has run before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ServerRule.await(() -> !texts(host).contains("周六一起吃火锅"));
        // The collections array is the very object held in the store, so its size shows the
        // server-side deletion.
        assertEquals(0, collected.size());
    }

    /**
     * Depth-first search that clicks the first TextView whose text equals the given text. A match
     * whose click reaches no listener returns false, and the search goes on to later siblings.
     * Returns false when nothing matches.
     */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
