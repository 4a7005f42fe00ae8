/*
 * Checks paying a bill at a store. The screen is started with the shop-pay source, shop 1 and an
 * amount of 50; it shows the shop and a phone line and prefills the amount. A first confirm with
 * the default pay way creates a seventh deal order of 50.00 whose pay log stays unpaid, and the
 * balance stays 100.00. After row 4 of the pay ways is chosen, a second confirm takes 50 from the
 * balance, stores a paid order and closes the screen.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.callback.ThrottledClickListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InStorePayActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void payingTheScannedBillByWeChatLeavesItUnpaidAndFromTheBalanceTakesThatAmount() throws Exception {
        rule.logIn();
        Intent intent = new Intent().putExtra("source", InStorePayActivity.SOURCE_SHOP_PAY).putExtra("shop_id", "1").putExtra("money", "50");
        InStorePayActivity pay = Robolectric.buildActivity(InStorePayActivity.class, intent).setup().get();
        ServerRule.await(() -> ServerRule.shows(pay, "老友面馆") && ServerRule.shows(pay, "13800138000"));
        assertEquals("50", pay.editMoney.getText().toString());

        pay.btnConfirmPay.performClick();
        ServerRule.await(() -> rule.server.store.list("deal_orders").size() == 7); // the six seeded and this one
        // Index 6 is the new order, after the six seeded ones at 0 to 5.
        JsonObject order = rule.server.store.list("deal_orders").get(6).getAsJsonObject();
        assertEquals("50.00", order.get("total_price").getAsString());
        assertEquals("老友面馆", order.get("shop_name").getAsString()); // the in-store orders list shows it
        // The order is linked to its pay log through log_id. That log stays unpaid because the
        // first pay way is never completed here.
        assertFalse(rule.server.store.find("pay_logs", "log_id", order.get("log_id").getAsString()).get("paid").getAsBoolean());
        assertEquals("100.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());
        assertFalse(pay.isFinishing());

        // Sleeps past the click throttle so the second confirm is not dropped.
        Thread.sleep(ThrottledClickListener.CLICK_INTERVAL_MILLIS + 100);
        // Row 4 of the pay-way list is the one that draws on the balance, as the 100.00 to 50.00
        // drop below shows.
        ServerRule.tap(pay.recyclerView, 4);
        pay.btnConfirmPay.performClick();
        ServerRule.await(pay::isFinishing);
        assertEquals("50.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());
        // The second confirm makes an eighth order, at index 7, stored with paid equal to "1".
        assertEquals("1", rule.server.store.list("deal_orders").get(7).getAsJsonObject().get("paid").getAsString());
    }
}
