package jason.alvin.xlxmall.mainorder.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderInStorePayActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void listsMyInStorePayments() throws Exception {
        rule.logIn();
        View screen = Robolectric.buildActivity(OrderInStorePayActivity.class).setup().get().getWindow().getDecorView();
        ServerRule.await(() -> Screens.texts(screen).contains("已支付"));
        assertTrue(Screens.texts(screen).contains("¥88.00"));
        assertTrue(Screens.texts(screen).contains("待付款"));
    }
}
