/*
 * Walks the flash sale screen through one connected scenario against ServerRule. It waits for the
 * running slot's deals, checks the countdown against the clock, picks an area from the dialog and
 * opens a deal, then taps another slot by touch. The steps share one activity, and each relies on
 * state the previous one left, such as the loaded area list and the isLoadingGoods flag.
 */
package jason.alvin.xlxmall.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;
import jason.alvin.xlxmall.main.Screens;
import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the flash sale lists the deals of the running time slot and counts down to its end, a tapped slot its own; a deal opens its detail; the area picker lists the areas. */
@RunWith(RobolectricTestRunner.class)
public class RushPurchaseActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void dealsByTimeSlotAndTapOpensTheDeal() throws Exception {
        // The screen reads city and area from the "location" preferences when it is set up, so
        // they are committed first.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city_id", "1").putString("area_id", "0").commit();
        RushPurchaseActivity rush = Robolectric.buildActivity(RushPurchaseActivity.class).setup().get();
        ServerRule.await(() -> ServerRule.shows(rush, "老友面双人餐") && ServerRule.shows(rush, "没有更多数据"));
        // selectedTab indexes timeList, so the tab chosen at start must be the slot whose status
        // is running.
        assertEquals("正在疯抢", rush.timeList.get(rush.selectedTab).status);
        // The running 10:00 slot counts down to the next slot, 20:00.
        assertTrue(ServerRule.shows(rush, "距结束"));
        // The countdown reads hours:minutes:seconds and is turned into seconds, e.g. "09:30:05"
        // gives 9*3600 + 30*60 + 5 = 34205.
        String[] hms = rush.countdownView.getText().toString().split(":");
        long shown = Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
        // Seconds to 20:00 today; adding 86400 and taking the remainder wraps a run after 20:00 to
        // tomorrow, e.g. at 21:00 -3600 becomes 82800. The 60-second delta absorbs the delay
        // between rendering and this check.
        assertEquals((Duration.between(LocalDateTime.now(), LocalDate.now().atTime(20, 0)).getSeconds() + 86400) % 86400, shown, 60);
        // The area picker holds just the city's areas.
        ServerRule.await(() -> rush.areaList.size() == 2);
        rush.textAddress.performClick();
        // Idling the main looper lets the dialog show before its views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView areas = rush.areaDialog.findViewById(R.id.recyclerView);
        // The texts are collected from the list's parent, so only the two area names may appear.
        assertEquals(Arrays.asList("上城区", "西湖区"), Start.texts((View) areas.getParent()));
        Screens.tap(areas, 1);
        assertEquals("西湖区", rush.textAddress.getText().toString());
        // Choosing an area reloads the goods; waiting for the load to end keeps the next tap from
        // hitting a list being replaced.
        ServerRule.await(() -> !rush.isLoadingGoods && ServerRule.shows(rush, "老友面双人餐"));
        Screens.tap(rush.recyclerView, 2);
        Intent detail = shadowOf(rush).getNextStartedActivity();
        assertEquals(GroupBuy_GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the deal through the tuan_id extra.
        assertEquals("1", detail.getStringExtra("tuan_id"));

        // A finger tap on the 20:00 slot's time, once the list is not loading (a tap meanwhile is ignored).
        ServerRule.await(() -> !rush.isLoadingGoods);
        // Tab 1 is the 20:00 slot; its txTime view is the target of the touch.
        View time = rush.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.txTime);
        int[] at = new int[2], origin = new int[2];
        time.getLocationOnScreen(at);
        rush.recyclerView.getLocationOnScreen(origin);
        // Screen positions are shifted into the recycler view's frame by subtracting its origin,
        // then moved to the centre of the time view.
        float x = at[0] - origin[0] + time.getWidth() / 2f, y = at[1] - origin[1] + time.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 10 ms apart form a tap, not a scroll or long press.
        rush.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rush.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // The 20:00 slot has not begun, so it counts down to its start, and its deals replace the
        // running slot's.
        ServerRule.await(() -> ServerRule.shows(rush, "四人火锅套餐") && ServerRule.shows(rush, "距开始"));
        assertFalse(ServerRule.shows(rush, "老友面双人餐"));
    }
}
