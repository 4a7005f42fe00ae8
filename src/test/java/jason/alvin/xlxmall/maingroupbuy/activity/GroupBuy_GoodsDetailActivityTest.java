/*
 * Exercises the group-buy deal detail screen for deal 1 of shop 1: its price, the collect toggle,
 * the invite button, and the buy button when no one is logged in. Each test opens the screen the
 * same way and waits for the deal title. Collecting writes a record of type tuan into the collects
 * list, and a second click removes it. The invite button checks the stored profile for an id
 * number before starting the appointment form. Without log-in, buying shows a dialog listing
 * log-in choices.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.maincenter.activity.MoreDetailActivity;
import jason.alvin.xlxmall.maincenter.activity.SignUpActivity;
import jason.alvin.xlxmall.mainsamecity.activity.MakeAppointmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupBuy_GoodsDetailActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    // as the home tab's deal rows start it (HomeGroupBuyItemClickListener)
    private GroupBuy_GoodsDetailActivity open() throws Exception {
        Intent intent = new Intent().putExtra("tuan_id", "1").putExtra("shop_id", "1");
        GroupBuy_GoodsDetailActivity deal = Robolectric.buildActivity(GroupBuy_GoodsDetailActivity.class, intent).setup().get();
        ServerRule.await(() -> ServerRule.shows(deal, "老友面双人餐"));
        return deal;
    }

    @Test
    public void aDealShowsItsPriceAndCollectingItIsStoredForTheUserUntilCancelled() throws Exception {
        rule.logIn();
        GroupBuy_GoodsDetailActivity deal = open();
        assertTrue(ServerRule.shows(deal, "¥28.00"));
        deal.img_Cellect.performClick();
        ServerRule.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject c = rule.server.store.list("collects").get(0).getAsJsonObject();
        assertEquals("1", c.get("user_id").getAsString());
        assertEquals("tuan", c.get("type").getAsString());
        assertEquals("1", c.get("id").getAsString());

        // Sleeps past ThrottledClickListener's interval plus a margin, so the second click on the
        // same view is not swallowed as a repeat and the cancel toast can appear.
        Thread.sleep(ThrottledClickListener.CLICK_INTERVAL_MILLIS + 100);
        deal.img_Cellect.performClick();
        ServerRule.await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rule.server.store.list("collects").size());
    }

    @Test
    public void inviteOpensThePublishingFormOnceTheProfileHoldsAnIdNumber() throws Exception {
        rule.logIn();
        JsonObject profile = rule.server.store.find("profiles", "user_id", "1");
        // An empty id number makes the profile incomplete. The click shows a prompt and starts the
        // profile screen instead of the form.
        profile.addProperty("id_number", "");
        GroupBuy_GoodsDetailActivity deal = open();
        deal.btnYue.performClick();
        ServerRule.await(() -> "请先完善个人信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MoreDetailActivity.class.getName(), shadowOf(deal).getNextStartedActivity().getComponent().getClassName());
        // The store object is changed in place, and the next click reads the profile again, so the
        // same screen now starts the appointment form.
        profile.addProperty("id_number", "330102199001011234");
        deal.btnYue.performClick();
        ServerRule.await(() -> shadowOf(deal).peekNextStartedActivity() != null);
        assertEquals(MakeAppointmentActivity.class.getName(), shadowOf(deal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutLogInCollectingAsksForItAndBuyingOffersTheWaysToLogIn() throws Exception {
        GroupBuy_GoodsDetailActivity deal = open();
        deal.img_Cellect.performClick();
        // The log-in prompt is checked at once with no wait, and the store stays empty, so no
        // collect request was sent.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rule.server.store.list("collects").size());

        deal.btnBuy.performClick();
        // Idling the main looper lets the dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView ways = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Row 1 of the dialog's list is the second log-in choice; clicking row 0 must start
        // SignUpActivity.
        assertEquals("微信登录", ways.getAdapter().getItem(1));
        ways.performItemClick(null, 0, 0);
        assertEquals(SignUpActivity.class.getName(), shadowOf(deal).getNextStartedActivity().getComponent().getClassName());
    }
}
