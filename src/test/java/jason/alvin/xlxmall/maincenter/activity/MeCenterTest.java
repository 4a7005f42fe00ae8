/*
 * Robolectric tests for the user-centre screens (messages, points and coupons, promotion earnings
 * and the invitee list), each run against the ServerRule server after logging in. A test builds an
 * activity, waits on text that only appears once the server's reply is shown, then asserts on
 * toasts, adapters or the server's store. texts() lays the window out and runs the main looper
 * before it gathers what the screen shows, so a wait sees rows added after a reply. A screen
 * opened by a click is rebuilt from the intent its shadow recorded, so it gets the extras the app
 * passed.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeCenterTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void messagesListTheUsersMessages() throws Exception {
        rule.logIn();
        final Activity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The first message's text only shows once the list reply is bound, so the other checks
        // wait for it rather than for the activity.
        ServerRule.await(() -> texts(screen).contains("欢迎使用"));
        assertTrue(texts(screen).contains("订单消息"));
        assertEquals("数据已全部加载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondPageOfMessagesThatFailsToArriveIsAskedForAgainOnATap() throws Exception {
        rule.logIn();
        // The store is changed before the screen is built, so the first request already sees the
        // added rows.
        JsonArray messages = rule.server.store.data.getAsJsonObject("mine").getAsJsonArray("messages");
        // Nine copies get ids 3 to 11; with the 11 rows asserted at the end, the seed holds two,
        // so page one fills with 10 and page two holds just one.
        for (int i = 3; i <= 11; i++) {
            JsonObject m = messages.get(0).getAsJsonObject().deepCopy();
            m.addProperty("msg_id", String.valueOf(i));
            m.addProperty("intro", "消息" + i);
            messages.add(m);
        }
        final MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Waiting for a full first page makes sure the broken address below only affects the
        // second page's request.
        ServerRule.await(() -> screen.messageAdapter.getData().size() == 10);
        // page 2 finds no server; the row it failed in asks for it again once the server is back
        System.setProperty(com.lzy.okgo.request.BaseRequest.SERVER, "http://127.0.0.1:1");
        ServerRule.await(() -> texts(screen).contains("加载失败，点击重试"));
        // The rule's address is restored before the tap; otherwise the retried request would fail
        // again.
        System.setProperty(com.lzy.okgo.request.BaseRequest.SERVER, rule.server.address());
        Start.click(screen.getWindow().getDecorView(), "加载失败，点击重试");
        ServerRule.await(() -> texts(screen).contains("消息11"));
        // 10 rows from page one plus the single row from the retried page two gives 11.
        assertEquals(11, screen.messageAdapter.getData().size());
    }

    @Test
    public void pointsShowTheBalanceAndHistory() throws Exception {
        rule.logIn();
        final Activity screen = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        ServerRule.await(() -> texts(screen).contains("兑换优惠券"));
        // The seeded balance of 200 decides the exchanges below: 300 is refused and 100 goes
        // through.
        assertTrue(texts(screen).contains("200"));
        assertTrue(texts(screen).contains("签到奖励"));
        screen.findViewById(jason.alvin.xlxmall.R.id.tx_IntegralPart).performClick();
        // The shop is built from the intent the points screen started, so it gets whatever extras
        // that click passed.
        final Activity shop = Robolectric.buildActivity(IntegralPartActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> texts(shop).contains("满100减30元券"));
        // 300 points are more than the 200 held; the 100-point coupon is exchanged
        exchange(shop, 2);
        ServerRule.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        exchange(shop, 1);
        ServerRule.await(() -> "优惠券兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The balance left in the store is 200 minus the 100 spent, and the refused 300-point try
        // took nothing.
        assertEquals("100", rule.server.store.find("users", "user_id", "1").get("points").getAsString());
        screen.findViewById(jason.alvin.xlxmall.R.id.tx_Coupon).performClick();
        final Activity mine = Robolectric.buildActivity(CouponActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> texts(mine).contains("满50减10元券"));
        // the user's expired coupon is listed on the expired screen, not under its empty view
        Start.click(mine.getWindow().getDecorView(), "查看已过期的优惠券");
        final Activity expired = Robolectric.buildActivity(CouponOverTimeActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> texts(expired).contains("新人5元券"));
    }

    /**
     * Taps the buy button in the given row of the list, then confirms in the first showing dialog
     * that has a 确认 button; if no such button takes the click, nothing is confirmed and the method
     * just returns.
     */
    private static void exchange(Activity shop, int row) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // taps apart, not a double tap
        jason.alvin.xlxmall.main.Screens.tap(shop.findViewById(jason.alvin.xlxmall.R.id.recyclerView), row, jason.alvin.xlxmall.R.id.tx_Buy);
        // Dialogs from earlier exchanges can remain in the shown list, so only those still showing
        // are tried.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing() && SettingsTest.clickButton(d.getWindow().getDecorView(), "确认")) return;
    }

    @Test
    public void promotionCentreOpensEarningsWithTheirTotals() throws Exception {
        rule.logIn();
        ExtendsActivity centre = Robolectric.buildActivity(ExtendsActivity.class).setup().get();
        // The share link gets the user id once the centre's data has loaded, so it marks the
        // screen as ready for user 1.
        ServerRule.await(() -> centre.shareUrl.endsWith("uid=1"));
        centre.findViewById(jason.alvin.xlxmall.R.id.lay_Income).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        // The started screen is checked before it is built, so a wrong target fails here with a
        // clear message.
        assertEquals(InviteFriendsListActivity.class.getName(), next.getComponent().getClassName());
        final Activity earnings = Robolectric.buildActivity(InviteFriendsListActivity.class, next).setup().get();
        ServerRule.await(() -> texts(earnings).contains("好友阿明消费返利"));
        assertTrue(texts(earnings).contains("2.50"));
        assertTrue(texts(earnings).contains("3.50"));
    }

    @Test
    public void anExpiredLogInShowsTheErrorViewOnTheInviteeList() throws Exception {
        rule.logIn();
        // With no auth codes left on the server, the code the app holds is refused, so the list
        // request fails with a login prompt.
        rule.server.store.authcodes.clear();
        final Activity screen = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ServerRule.await(() -> texts(screen).contains("加载失败，点击重试"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Three passes of measure, layout and looper idle let each reply bound after a layout get laid
     * out in turn; the fixed 480 by 2000 size gives lists room to create their rows. Texts come
     * back in depth-first tree order.
     */
    public static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 2000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE drops its whole subtree, so text inside a hidden or gone
        // container is never collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
