/*
 * Lists the user's in-store payments, one paid and one awaiting payment. The test taps 去支付, pays
 * that order from the balance in InStorePayActivity (100.00 − 88.00 = 12.00), then brings the list
 * screen back through a stop and restart. After that it expects neither 待付款 nor 去支付 on the list.
 */
package jason.alvin.xlxmall.mainorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.maingroupbuy.activity.InStorePayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OrderInStorePayActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void listsMyInStorePaymentsAndPaysTheUnpaidOneFromTheBalance() throws Exception {
        rule.logIn();
        // The controller is kept so the same screen instance can be driven through its lifecycle
        // at the end.
        ActivityController<OrderInStorePayActivity> controller = Robolectric.buildActivity(OrderInStorePayActivity.class).setup();
        View screen = controller.get().getWindow().getDecorView();
        ServerRule.await(() -> Screens.texts(screen).contains("已支付"));
        assertTrue(Screens.texts(screen).contains("¥88.00"));
        assertTrue(Screens.texts(screen).contains("待付款"));

        Screens.layOut(screen);
        Screens.tap(Screens.withText(screen, "去支付"));
        InStorePayActivity pay = Robolectric.buildActivity(InStorePayActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> ServerRule.shows(pay, "老友面馆"));
        // Row 4 is the balance option in InStorePayActivity's pay list.
        ServerRule.tap((RecyclerView) pay.findViewById(R.id.recyclerView), 4);
        pay.findViewById(R.id.btn_ConfirmPay).performClick();
        ServerRule.await(pay::isFinishing);
        assertEquals("12.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());

        // Runs pause, stop, restart, start and resume on the list. The wait after it expects the
        // shown rows to change to the paid state.
        controller.pause().stop().restart().start().resume();
        ServerRule.await(() -> !Screens.texts(screen).contains("待付款"));
        assertFalse(Screens.texts(screen).contains("去支付"));
    }
}
