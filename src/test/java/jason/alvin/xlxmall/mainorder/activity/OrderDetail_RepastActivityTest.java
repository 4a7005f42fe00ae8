/*
 * Robolectric check of the repast order detail screen: it logs in through ServerRule, calls
 * tuan_pay for one voucher of deal 1, opens OrderDetail_RepastActivity on the returned order_id,
 * and then checks the shown price and status and the balance stored for user 1.
 */
package jason.alvin.xlxmall.mainorder.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderDetail_RepastActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void aPaidVoucherShowsItsDealPriceAndCode() throws Exception {
        String auth = rule.logIn();
        JsonObject order = rule.call("/app/payment/tuan_pay", "authcode", auth, "tuan_id", "1", "num", "1", "code", "money")
                .getAsJsonObject("list");
        OrderDetail_RepastActivity detail = Robolectric.buildActivity(OrderDetail_RepastActivity.class,
                new Intent().putExtra("order_id", order.get("order_id").getAsString())).setup().get();
        ServerRule.await(() -> ServerRule.shows(detail, "老友面双人餐"));
        assertEquals("¥28.00", detail.txOrderPrice.getText().toString());
        assertEquals("待消费", detail.txOrderStatus.getText().toString());
        // The balance is read from the rule's server store rather than from the screen, so this
        // checks the charge itself.
        assertEquals("72.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());
    }
}
