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

import jason.alvin.xlxmall.ServerRule;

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
        ServerRule.await(() -> texts(screen).contains("欢迎使用"));
        assertTrue(texts(screen).contains("订单消息"));
        assertEquals("数据已全部加载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsShowTheBalanceAndHistory() throws Exception {
        rule.logIn();
        final Activity screen = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        ServerRule.await(() -> texts(screen).contains("兑换优惠券"));
        assertTrue(texts(screen).contains("200"));
        assertTrue(texts(screen).contains("签到奖励"));
        screen.findViewById(jason.alvin.xlxmall.R.id.tx_IntegralPart).performClick();
        final Activity shop = Robolectric.buildActivity(IntegralPartActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> texts(shop).contains("满100减30元券"));
        // 300 points are more than the 200 held; the 100-point coupon is exchanged
        exchange(shop, 2);
        ServerRule.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        exchange(shop, 1);
        ServerRule.await(() -> "优惠券兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100", rule.server.store.find("users", "user_id", "1").get("points").getAsString());
        screen.findViewById(jason.alvin.xlxmall.R.id.tx_Coupon).performClick();
        final Activity mine = Robolectric.buildActivity(CouponActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> texts(mine).contains("满50减10元券"));
    }

    private static void exchange(Activity shop, int row) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // taps apart, not a double tap
        jason.alvin.xlxmall.main.Screens.tap(shop.findViewById(jason.alvin.xlxmall.R.id.recyclerView), row, jason.alvin.xlxmall.R.id.tx_Buy);
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing() && SettingsTest.clickButton(d.getWindow().getDecorView(), "确认")) return;
    }

    @Test
    public void promotionCentreOpensEarningsWithTheirTotals() throws Exception {
        rule.logIn();
        ExtendsActivity centre = Robolectric.buildActivity(ExtendsActivity.class).setup().get();
        ServerRule.await(() -> centre.shareUrl.endsWith("uid=1"));
        centre.findViewById(jason.alvin.xlxmall.R.id.lay_Income).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(InviteFriendsListActivity.class.getName(), next.getComponent().getClassName());
        final Activity earnings = Robolectric.buildActivity(InviteFriendsListActivity.class, next).setup().get();
        ServerRule.await(() -> texts(earnings).contains("好友阿明消费返利"));
        assertTrue(texts(earnings).contains("2.50"));
        assertTrue(texts(earnings).contains("3.50"));
    }

    @Test
    public void anExpiredLogInShowsTheErrorViewOnTheInviteeList() throws Exception {
        rule.logIn();
        rule.server.store.authcodes.clear();
        final Activity screen = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ServerRule.await(() -> texts(screen).contains("加载失败，点击重试"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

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
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
