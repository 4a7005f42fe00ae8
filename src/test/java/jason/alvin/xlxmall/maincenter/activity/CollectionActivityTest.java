/*
 * Tests the collections screen. The test logs in, then collects a store through a direct server
 * call so the screen has something to list. It then opens the screen, waits for the store's name
 * and hours, and deletes the entry with a long press and a confirmation. The entry must be gone
 * both from the screen and from the server's collects list.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static jason.alvin.xlxmall.maincenter.activity.MeCenterTest.texts;
import static jason.alvin.xlxmall.maincenter.activity.SettingsTest.clickButton;
import static jason.alvin.xlxmall.maincenter.activity.SettingsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void aCollectedStoreIsListedAndLongPressDeletingRemovesItOnTheServer() throws Exception {
        String authcode = rule.logIn();
        // Type 0 with goods_id 0 records shop 2 as a collected store, not a product.
        rule.call("/app/mcenter/collect", "authcode", authcode, "shop_id", "2", "type", "0", "goods_id", "0");
        final CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ServerRule.await(() -> texts(screen).contains("巴蜀火锅"));
        assertTrue(texts(screen).contains("营业时间：09:00-22:00"));
        // The list is the RecyclerView inside the screen's first page fragment.
        RecyclerView list = find(screen.fragments.get(0).getView(), RecyclerView.class);
        long t = SystemClock.uptimeMillis();
        // DOWN lands at x 10 and halfway down the first row. No UP is sent, because the long press
        // is triggered while the finger is held down.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, list.getChildAt(0).getBottom() / 2f, 0));
        // Advancing 100 ms past the long-press timeout makes the held touch a long press, which
        // opens the delete dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ServerRule.await(() -> !texts(screen).contains("巴蜀火锅"));
        // The collects list in the server store is empty afterwards, so the delete reached the
        // server.
        assertEquals(0, rule.server.store.list("collects").size());
    }
}
