package jason.alvin.xlxmall.mainorder.activity;

import static org.junit.Assert.assertEquals;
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
        assertTrue(Screens.texts(screen).contains("进行中"));
        View cancel = Screens.withText(screen, "取消约会");
        Screens.tap(cancel);
        Screens.confirm();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", rule.server.store.find("orders", "tcy_id", "6001").get("status").getAsString());
        ServerRule.await(() -> Screens.texts(screen).contains("已取消"));
    }
}
