/*
 * Drives the share path of a used group-buy order under Robolectric, against the server held by
 * ServerRule: first the order list, then the web-share screen built from the intent the list
 * started, then the share panel dialog. Each screen is built by hand from the shadow's next
 * started intent, so nothing runs that the test does not start itself.
 */
package jason.alvin.xlxmall.mainorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderShareActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** A used group-buy order shared for a red packet from the panel's 微信好友 row: without WeChat no share happens, so nothing is reported. */
    @Test
    public void shareWithoutWeChatReportsNothing() throws Exception {
        rule.logIn();
        OrderShareActivity list = Robolectric.buildActivity(OrderShareActivity.class).setup().get();
        View screen = list.getWindow().getDecorView();
        // The list fills only after the server replies, so the test waits for the row's button
        // text before it reads anything.
        ServerRule.await(() -> Screens.texts(screen).contains("分享领红包"));
        assertTrue(Screens.texts(screen).contains("老友面双人餐"));
        Screens.tap(Screens.withText(screen, "分享领红包"));
        Intent next = shadowOf(list).getNextStartedActivity();
        // The intent carries the tapped order's id, 1003, which the last assertion looks up in the
        // store.
        assertEquals("1003", next.getStringExtra("order_id"));
        WebShareActivity share = Robolectric.buildActivity(WebShareActivity.class, next).setup().get();
        share.findViewById(R.id.lay_Btn).performClick();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(panel).containsAll(Arrays.asList("微信好友", "朋友圈", "取消")));
        ((View) Screens.withText(panel, "微信好友").getParent()).performClick();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("分享失败啦", ShadowToast.getTextOfLatestToast());
        // is_share stays 0, because a failed share marks nothing on the order.
        assertEquals(0, rule.server.store.find("deal_orders", "order_id", "1003").get("is_share").getAsInt());
    }
}
