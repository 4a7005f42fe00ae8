package jason.alvin.xlxmall.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.main.Screens;
import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J9: the flash sale lists the deals of the running time slot, another slot its own; a deal opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class RushPurchaseActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void dealsByTimeSlotAndTapOpensTheDeal() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city_id", "1").putString("area_id", "0").commit();
        RushPurchaseActivity rush = Robolectric.buildActivity(RushPurchaseActivity.class).setup().get();
        ServerRule.await(() -> ServerRule.shows(rush, "老友面双人餐") && ServerRule.shows(rush, "没有更多数据"));
        assertEquals("正在疯抢", rush.timeList.get(rush.selectedTab).status);
        Screens.tap(rush.recyclerView, 2);
        Intent detail = shadowOf(rush).getNextStartedActivity();
        assertEquals(GroupBuy_GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("tuan_id"));

        rush.tabLayout.getTabAt(1).select();
        ServerRule.await(() -> ServerRule.shows(rush, "四人火锅套餐"));
        assertFalse(ServerRule.shows(rush, "老友面双人餐"));
    }
}
