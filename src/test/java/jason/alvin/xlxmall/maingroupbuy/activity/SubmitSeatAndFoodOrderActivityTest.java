/*
 * Runs a table booking with pre-ordered dishes through balance payment, then the follow-on
 * screens. A helper creates the booking, dishes and order through the API. The checkout screen
 * shows ¥61.0, and the balance pays it: 100.00 − 61.00 = 39.00. The result screen built from the
 * started intent must show the eating code stored on the order. Its detail button opens the order
 * detail, which shows ¥61.00 and 待消费.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.mainorder.activity.OrderDetail_SeatAndfoodActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubmitSeatAndFoodOrderActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Each call uses the id returned by the one before: the reservation gives ding_id, dishes are
     * added under it as yuyue_id, and the order is placed for it. The calls must run in this
     * order. Menu items 1 and 3 make up the 61.00 total the test expects.
     */
    private String bookAndOrder(String auth) throws Exception {
        String ding = rule.call("/app/ding/yuyue", "authcode", auth, "shop_id", "1", "choose", "1", "date", "2026-12-20", "time", "2",
                "people_id", "2", "canwei", "ting", "seat_number", "2").getAsJsonObject("list").get("ding_id").getAsString();
        for (String menu : new String[]{"1", "3"}) rule.call("/app/ding/adddishes", "authcode", auth, "yuyue_id", ding, "menu_id", menu, "status", "add");
        return rule.call("/app/ding/order", "authcode", auth, "shop_id", "1", "ding_id", ding).getAsJsonObject("list").get("order_id").getAsString();
    }

    @Test
    public void bookingCheckoutPaidFromTheBalanceShowsItsEatingCodeAndOpensItsDetail() throws Exception {
        String orderId = bookAndOrder(rule.logIn());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitSeatAndFoodOrderActivity.class).putExtra("order_id", orderId);
        SubmitSeatAndFoodOrderActivity pay = Robolectric.buildActivity(SubmitSeatAndFoodOrderActivity.class, intent).setup().get();
        ServerRule.await(() -> "¥61.0".equals(pay.tx_ActualMoney.getText().toString()));
        // Drops the first 11 characters of the eat-time text and expects the remainder to be
        // 18:00. Any change to the prefix length breaks this check.
        assertEquals("18:00", pay.txEatTime.getText().toString().substring(11));

        // The mobile field is filled before paying, so the payment runs with a phone number
        // present.
        pay.edit_Mobile.setText("13800138000");
        // Row 3 is the balance option on this screen.
        SubmitMallOrderActivityTest.tap(pay.recyclerViewPayWay, 3);
        pay.btnGoPay.performClick();
        ServerRule.await(pay::isFinishing);
        assertEquals("39.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());

        Intent next = shadowOf(pay).getNextStartedActivity();
        OrderResult_SeatAndFoodActivity result = Robolectric.buildActivity(OrderResult_SeatAndFoodActivity.class, next).setup().get();
        // The eating code is read back from the stored order, so the check does not depend on how
        // the server makes it.
        String code = rule.server.store.find("ding_orders", "order_id", orderId).get("code").getAsString();
        ServerRule.await(() -> ("就餐码：" + code).equals(result.txEatCode.getText().toString()));
        assertTrue(ServerRule.shows(result, "营业时间：09:00-22:00"));

        result.findViewById(R.id.btn_Detail).performClick();
        OrderDetail_SeatAndfoodActivity detail = Robolectric.buildActivity(OrderDetail_SeatAndfoodActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        // Detail prices use two decimals (¥61.00), while the checkout shows ¥61.0.
        ServerRule.await(() -> "¥61.00".equals(((TextView) detail.findViewById(R.id.tx_OrderPrice)).getText().toString()));
        assertEquals("待消费", ((TextView) detail.findViewById(R.id.tx_OrderStatus)).getText().toString());
    }
}
