package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderSeatAndFoodActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void reserveATablePreOrderDishesAndGoToPay() throws Exception {
        rule.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSeatAndFoodActivity.class).putExtra("shop_id", "1")
                .putExtra("is_ting", 1).putExtra("is_bao", 1).putExtra("ting_people", 8).putExtra("bao_people", 12);
        OrderSeatAndFoodActivity seat = Robolectric.buildActivity(OrderSeatAndFoodActivity.class, intent).setup().get();
        ServerRule.await(() -> seat.setting != null && seat.foodSorts != null);
        assertEquals("老友面馆", seat.txStoreName.getText().toString());

        seat.findViewById(R.id.btn_DirectOrder).performClick();
        assertEquals("备注信息不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rule.server.store.list("bookings").size());
        shadowOf(Looper.getMainLooper()).idle();

        seat.rbOrder.setChecked(true);
        seat.onYearMonthDaySelected("2026-12-20", "", "");
        seat.onYearSelected(1);
        seat.onMonthSelected(1);
        seat.editSeatNumber.setText("2");
        seat.findViewById(R.id.btn_DirectOrder).performClick();
        ServerRule.await(() -> !"".equals(seat.ding_id));
        assertEquals("就餐时间：2026-12-20 18:00", seat.txEatTime.getText().toString());

        seat.onResult(0, 0, "1");
        ServerRule.await(() -> seat.txPayTips.getText().toString().startsWith("共1份"));
        seat.onResult(0, 0, "1");
        ServerRule.await(() -> "共2份，需支付¥90.00".equals(seat.txPayTips.getText().toString()));
        seat.findViewById(R.id.btn_SubmitOrder).performClick();
        ServerRule.await(() -> shadowOf(seat).peekNextStartedActivity() != null);
        Intent next = shadowOf(seat).getNextStartedActivity();
        assertEquals(SubmitSeatAndFoodOrderActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = rule.server.store.find("ding_orders", "order_id", next.getStringExtra("order_id"));
        assertEquals("90.00", order.get("need_price").getAsString());
        JsonObject booking = rule.server.store.list("bookings").get(0).getAsJsonObject();
        assertEquals("2", booking.get("people_id").getAsString());
        assertEquals("2", booking.getAsJsonObject("menus").get("1").getAsString());
    }
}
