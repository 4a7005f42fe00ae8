/*
 * Covers the store detail screen of shop 1 for a logged-in and a logged-out user. When logged in,
 * the store's deal is listed and collecting writes a record of type 0 for store 1. Sharing ends in
 * a failure toast, and the in-store pay row starts InStorePayActivity carrying the shop id. When
 * logged out, collecting only prompts and stores nothing.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.main.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** store detail, collect, share; its 到店付 row opens the in-store pay. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuy_StoreDetailFoodActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    // as the nearby store rows start it (NewArroundStoreItemClickListener)
    private GroupBuy_StoreDetailFoodActivity open() throws Exception {
        Intent intent = new Intent().putExtra("shop_id", "1");
        GroupBuy_StoreDetailFoodActivity store = Robolectric.buildActivity(GroupBuy_StoreDetailFoodActivity.class, intent).setup().get();
        ServerRule.await(() -> ServerRule.shows(store, "[老友面馆]"));
        return store;
    }

    @Test
    public void theStoreShowsItsDealsCollectingIsStoredSharingFindsNoWeChatAndInStorePayOpens() throws Exception {
        rule.logIn();
        GroupBuy_StoreDetailFoodActivity store = open();
        assertTrue(ServerRule.shows(store, "老友面双人餐"));
        store.img_Cellect.performClick();
        ServerRule.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject c = rule.server.store.list("collects").get(0).getAsJsonObject();
        assertEquals("1", c.get("user_id").getAsString());
        // Store collections are written with type 0, while deal collections use tuan.
        assertEquals("0", c.get("type").getAsString());
        assertEquals("1", c.get("id").getAsString());

        shadowOf(store).clickMenuItem(R.id.menuShare);
        // Idling lets the share attempt run to its end before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());

        Screens.tap(store.lay_InStorePay);
        // getNextStartedActivity returns the recorded intent and removes it, so each started
        // screen is read once.
        Intent pay = shadowOf(store).getNextStartedActivity();
        assertEquals(InStorePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("shop_id"));
    }

    @Test
    public void withoutLogInCollectingAsksForIt() throws Exception {
        GroupBuy_StoreDetailFoodActivity store = open();
        store.img_Cellect.performClick();
        // The prompt is read right after the click and the collects list stays empty, so no
        // request went out.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rule.server.store.list("collects").size());
    }
}
