/*
 * Runs the voucher checkout against the in-process server that ServerRule provides. A logged-in
 * user opens the deal with tuan_id 1, picks the balance row and confirms. The test then reads the
 * stored user and order rows, and builds the result screen from the intent the checkout started.
 * The seeded balance of 100.00 minus the 28.00 price gives the asserted 72.00.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static jason.alvin.xlxmall.maingroupbuy.activity.SubmitMallOrderActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitComboFoodsOrderActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void buyingAVoucherWithTheBalanceTakesTheStoredPriceAndShowsTheVoucher() throws Exception {
        rule.logIn();
        Intent intent = new Intent().putExtra("tuan_id", "1").putExtra("source", 0);
        SubmitComboFoodsOrderActivity buy = Robolectric.buildActivity(SubmitComboFoodsOrderActivity.class, intent).setup().get();
        ServerRule.await(() -> ServerRule.shows(buy, "老友面双人餐"));
        assertEquals("确认支付 ¥28.0", buy.btnConfirmPay.getText().toString());

        // Row 4 of this screen's pay-way list sets payCode to money. The shared tap helper sends
        // real touch events, so the adapter's own click handling makes the choice.
        tap(buy.recyclerView, 4);
        assertEquals("money", buy.payCode);
        buy.btnConfirmPay.performClick();
        ServerRule.await(buy::isFinishing);
        JsonObject user = rule.server.store.find("users", "user_id", "1");
        assertEquals("72.00", user.get("money").getAsString());
        // Index 6 is therefore the first row this payment appended.
        JsonObject order = rule.server.store.list("deal_orders").get(6).getAsJsonObject(); // after the six seeded
        assertEquals("28.00", order.get("total_price").getAsString());
        assertEquals("1", order.get("paid").getAsString());
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertEquals(OrderResult_GroupBuyDetailActivity.class.getName(), next.getComponent().getClassName());
        // The result screen gets the exact intent the checkout fired, so the validity and
        // opening-hours lines come from that intent's extras or from what the screen loads with
        // them.
        OrderResult_GroupBuyDetailActivity result = Robolectric.buildActivity(OrderResult_GroupBuyDetailActivity.class, next).setup().get();
        assertTrue(ServerRule.shows(result, "有效期：2027-06-30"));
        assertTrue(ServerRule.shows(result, "营业时间：10:00-22:00"));
    }
}
