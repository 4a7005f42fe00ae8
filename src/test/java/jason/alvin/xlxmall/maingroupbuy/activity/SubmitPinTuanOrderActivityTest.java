/*
 * Joins a group through SubmitPinTuanOrderActivity. The screen gets a hand-built
 * Order.PinTuanOrderParams as the bean extra, with flag 0. Confirming with the preselected pay way
 * only records an unpaid pay log of 22.00 and leaves the screen open. After the balance row is
 * chosen, a second confirm pays 100.00 − 22.00 = 78.00. The group then has two members and
 * PinTuanSuccessActivity starts next.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static jason.alvin.xlxmall.maingroupbuy.activity.SubmitMallOrderActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.mainsamecity.activity.PinTuanSuccessActivity;
import jason.alvin.xlxmall.model.Order;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitPinTuanOrderActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void joiningByWeChatLeavesTheGroupUncountedAndTheBalancePaysTheJoin() throws Exception {
        rule.logIn();
        Order.PinTuanOrderParams bean = new Order.PinTuanOrderParams();
        bean.tcy_id = "1";
        bean.tuan_id = "1";
        bean.title = "老友面双人餐";
        bean.price = 22f;
        // limitnumber and remain_num are passed through as set here. The asserts below depend only
        // on the member count the server stores.
        bean.limitnumber = 5;
        bean.remain_num = 2;
        SubmitPinTuanOrderActivity join = Robolectric.buildActivity(SubmitPinTuanOrderActivity.class,
                new Intent().putExtra("bean", bean).putExtra("flag", 0)).setup().get();
        ServerRule.await(() -> ServerRule.shows(join, "老友面双人餐"));

        // No pay row has been tapped yet, so this click uses whatever pay way the screen starts
        // with.
        join.btnConfirmPay.performClick();
        ServerRule.await(() -> rule.server.store.list("pay_logs").size() == 3); // the seeded in-store order 4002 and voucher 1001 have the first two
        // Index 2 is the log this click added, after the two seeded ones.
        JsonObject log = rule.server.store.list("pay_logs").get(2).getAsJsonObject();
        assertEquals("22.00", log.get("total_price").getAsString());
        assertFalse(log.get("paid").getAsBoolean());
        assertFalse(join.isFinishing());

        // Sleeps past the click interval so the second confirm on the same button is not dropped
        // by ThrottledClickListener.
        Thread.sleep(ThrottledClickListener.CLICK_INTERVAL_MILLIS + 100);
        tap(join.recyclerView, 4);
        assertEquals("money", join.payCode);
        join.btnConfirmPay.performClick();
        ServerRule.await(join::isFinishing);
        assertEquals("78.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());
        // The group that tcy_id 1 refers to is expected to reach two members once the paid join is
        // stored.
        assertEquals(2, rule.server.store.find("pintuans", "tcy_id", "1").getAsJsonArray("members").size());
        assertEquals(PinTuanSuccessActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
    }
}
