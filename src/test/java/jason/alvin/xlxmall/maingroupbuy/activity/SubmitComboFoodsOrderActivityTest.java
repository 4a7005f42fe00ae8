package jason.alvin.xlxmall.maingroupbuy.activity;

import static jason.alvin.xlxmall.maingroupbuy.activity.SubmitMallOrderActivityTest.setPayPassword;
import static jason.alvin.xlxmall.maingroupbuy.activity.SubmitMallOrderActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.callback.ThrottledClickListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubmitComboFoodsOrderActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void buyingAVoucherWithTheBalanceNeedsTheRightPaymentPasswordAndTakesTheStoredPrice() throws Exception {
        rule.logIn();
        setPayPassword(rule, "654321");
        Intent intent = new Intent().putExtra("tuan_id", "1").putExtra("source", 0);
        SubmitComboFoodsOrderActivity buy = Robolectric.buildActivity(SubmitComboFoodsOrderActivity.class, intent).setup().get();
        ServerRule.await(() -> ServerRule.shows(buy, "老友面双人餐"));
        assertEquals("确认支付 ¥28.0", buy.btnConfirmPay.getText().toString());

        tap(buy.recyclerView, 4);
        assertEquals("money", buy.payCode);
        buy.btnConfirmPay.performClick();
        ServerRule.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject user = rule.server.store.find("users", "user_id", "1");
        assertEquals("100.00", user.get("money").getAsString());

        setPayPassword(rule, "123456");
        Thread.sleep(ThrottledClickListener.CLICK_INTERVAL_MILLIS + 100);
        buy.btnConfirmPay.performClick();
        ServerRule.await(buy::isFinishing);
        assertEquals("72.00", user.get("money").getAsString());
        JsonObject order = rule.server.store.list("deal_orders").get(1).getAsJsonObject();
        assertEquals("28.00", order.get("total_price").getAsString());
        assertEquals("1", order.get("paid").getAsString());
        assertEquals(OrderResult_GroupBuyDetailActivity.class.getName(),
                shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }
}
