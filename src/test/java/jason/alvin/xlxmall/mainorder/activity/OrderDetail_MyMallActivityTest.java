/*
 * Covers the mall order result and detail screens. The first test pays an order entirely through
 * the API, then opens OrderResult_MallActivity by order_id and follows its detail button. Two
 * units of goods 3 total ¥16.00 and leave 100.00 − 16.00 = 84.00. The second test taps a seeded
 * order in OrderMyMallActivity and checks the detail screen for order 3001 at ¥39.90.
 */
package jason.alvin.xlxmall.mainorder.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.maingroupbuy.activity.OrderResult_MallActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderDetail_MyMallActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void aMallOrderPaidFromTheBalanceShowsItsResultAndDetail() throws Exception {
        String auth = rule.logIn();
        // Goods 3 twice gives the "共2件商品" count and the 16.00 total asserted later.
        for (int i = 0; i < 2; i++) rule.call("/app/mall/add_cart", "authcode", auth, "shop_id", "1", "goods_id", "3", "type", "1");
        String orderId = rule.call("/app/mall/order", "authcode", auth, "shop_id", "1").get("order_id").getAsString();
        // Pays with code money and address 1 straight through the API, without the checkout
        // screen. The result screen opened next therefore only has to display a paid order.
        assertEquals("支付成功", rule.call("/app/payment/pay2", "authcode", auth, "order_id", orderId, "code", "money", "addr_id", "1")
                .get("msg").getAsString());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderResult_MallActivity.class).putExtra("order_id", orderId);
        OrderResult_MallActivity result = Robolectric.buildActivity(OrderResult_MallActivity.class, intent).setup().get();
        ServerRule.await(() -> "¥16.00".equals(((TextView) result.findViewById(R.id.tx_OrderPrice)).getText().toString()));
        result.findViewById(R.id.btn_Detail).performClick();
        // The detail screen is built from the intent the result screen started, so the order_id it
        // receives is the one that button sends.
        Intent next = shadowOf(result).getNextStartedActivity();
        OrderDetail_MyMallActivity detail = Robolectric.buildActivity(OrderDetail_MyMallActivity.class, next).setup().get();
        ServerRule.await(() -> "待发货".equals(detail.txOrderStatus.getText().toString()));
        assertEquals("¥16.00", detail.txTotalMoney.getText().toString());
        assertEquals("共2件商品 合计：", detail.txNumber.getText().toString());
        assertEquals("小林    13800138000", detail.txBuyerName.getText().toString());
        assertEquals("84.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());
    }

    @Test
    public void aMallOrderRowOfTheListOpensItsDetail() throws Exception {
        rule.logIn();
        OrderMyMallActivity orders = Robolectric.buildActivity(OrderMyMallActivity.class).setup().get();
        View screen = orders.getWindow().getDecorView();
        ServerRule.await(() -> Screens.texts(screen).contains("巴蜀火锅"));
        // Lays the list out before tapping so the row found by its text has real bounds.
        Screens.layOut(screen);
        Screens.tap(Screens.withText(screen, "巴蜀火锅"));
        OrderDetail_MyMallActivity detail = Robolectric.buildActivity(OrderDetail_MyMallActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> "待发货".equals(detail.txOrderStatus.getText().toString()));
        assertEquals("3001", detail.txOrderCode.getText().toString());
        assertEquals("¥39.90", detail.txTotalMoney.getText().toString());
        assertEquals("小林    13800138000", detail.txBuyerName.getText().toString());
        assertEquals("杭州上城区湖滨人民路8号", detail.txBuyerAddress.getText().toString());
    }
}
