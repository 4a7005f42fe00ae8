/*
 * Works the user's invitation list in OrderSameCityActivity. The first test cancels the user's own
 * ongoing invitation 6001 and expects status 2 and an 已取消 label. The second test joins invitation
 * 102 through the API, switches to the 我参与的 tab and cancels there. That must remove the user's
 * enrollment entry for 102.
 */
package jason.alvin.xlxmall.mainorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderSameCityActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void listsMyInvitationsAndCancelsOne() throws Exception {
        rule.logIn();
        OrderSameCityActivity activity = Robolectric.buildActivity(OrderSameCityActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        ServerRule.await(() -> Screens.texts(screen).contains("周末一起吃火锅"));
        // The row starts as 进行中 before the cancel.
        assertTrue(Screens.texts(screen).contains("进行中"));
        View cancel = Screens.withText(screen, "取消约会");
        Screens.tap(cancel);
        Screens.confirm();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // The cancelled invitation is stored with status 2.
        assertEquals("2", rule.server.store.find("orders", "tcy_id", "6001").get("status").getAsString());
        ServerRule.await(() -> Screens.texts(screen).contains("已取消"));
    }

    @Test
    public void cancellingAJoinedInvitationLeavesThePost() throws Exception {
        String auth = rule.logIn();
        rule.call("/app/yue/signup", "authcode", auth, "tcy_id", "102");
        OrderSameCityActivity activity = Robolectric.buildActivity(OrderSameCityActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        ServerRule.await(() -> Screens.texts(screen).contains("我参与的"));
        // Switching tabs starts another load, so the list below is waited for again.
        Screens.withText(screen, "我参与的").performClick();
        // Lays out again on every poll, because the tab's rows arrive after the click and need
        // bounds before the tap that follows.
        ServerRule.await(() -> {
            Screens.layOut(screen);
            return Screens.texts(screen).contains("看新上映的电影");
        });
        Screens.tap(Screens.withText(screen, "取消约会"));
        Screens.confirm();
        ServerRule.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Checks the raw enroll JSON for an entry opening with tcy_id 102, so any such entry left
        // behind fails the test.
        assertFalse(rule.server.store.data.getAsJsonObject("samecity").getAsJsonArray("enroll").toString().contains("{\"tcy_id\":\"102\""));
    }
}
