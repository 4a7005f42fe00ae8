/*
 * Covers the table, mall, pin-tuan and points order lists. The open helper logs in, shows a screen
 * and waits for a known text. The refund helper presses 申请退款, confirms, and expects the success
 * toast with the button gone. Each test then checks the stored order's new state, such as 退款中,
 * zhuangtai 5 or status 3, or that the row was deleted.
 */
package jason.alvin.xlxmall.mainorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The table, mall, points and pin-tuan order lists of the orders tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Returns the decor view so callers can search and tap the whole screen. It waits for the text
     * shown because the list loads after setup.
     */
    private View open(Class<? extends Activity> screen, String shown) throws Exception {
        rule.logIn();
        View view = Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView();
        ServerRule.await(() -> Screens.texts(view).contains(shown));
        return view;
    }

    private void refund(View screen) throws Exception {
        // Clicks the view directly, so no layout pass is needed beforehand.
        Screens.withText(screen, "申请退款").performClick();
        Screens.confirm();
        // Waits for any toast, then asserts on its text, so a wrong message fails with its actual
        // text instead of timing out.
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.texts(screen).contains("申请退款"));
    }

    @Test
    public void tableOrderDetailAndRefund() throws Exception {
        View screen = open(OrderListSeatActivity.class, "人数：4");
        Screens.layOut(screen);
        Screens.tap(Screens.withText(screen, "人数：4"));
        // The detail start is read from the application's shadow rather than an activity's. The
        // intent must carry order_id 2001.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("2001", next.getStringExtra("order_id"));
        OrderDetail_SeatAndfoodActivity detail = Robolectric.buildActivity(OrderDetail_SeatAndfoodActivity.class, next).setup().get();
        ServerRule.await(() -> "待使用".equals(detail.txOrderStatus.getText().toString()));
        assertEquals("¥90.00", detail.txOrderPrice.getText().toString());
        refund(screen);
        assertEquals("退款中", rule.server.store.find("ding_orders", "order_id", "2001").get("status").getAsString());
    }

    @Test
    public void mallOrderRefundAndCompletedOrderDelete() throws Exception {
        View screen = open(OrderMyMallActivity.class, "共1件商品 合计：¥39.90");
        refund(screen);
        // The refunded mall order 3001 is stored with zhuangtai 5.
        assertEquals(5, rule.server.store.find("mall_orders", "order_id", "3001").get("zhuangtai").getAsInt());

        // The only 删除 button on this list belongs to the completed order 3002, which the test
        // expects to be gone from the store.
        Screens.withText(screen, "删除").performClick();
        Screens.confirm();
        ServerRule.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(rule.server.store.find("mall_orders", "order_id", "3002"));
    }

    @Test
    public void pinTuanOrderRefund() throws Exception {
        View screen = open(OrderPinTuanActivity.class, "拼团成功");
        // A 4000 px tall layout gives bounds to rows far down the list, so the refund button can
        // be found and tapped.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 4000);
        Screens.tap(Screens.withText(screen, "申请退款"));
        Screens.confirm();
        ServerRule.await(() -> Screens.texts(screen).contains("退款中"));
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.texts(screen).contains("申请退款"));
        // The refunded pin-tuan order (tcye_id 5001) is stored with status 3.
        assertEquals(3, rule.server.store.find("orders", "tcye_id", "5001").get("status").getAsInt());
    }

    @Test
    public void pointsOrdersList() throws Exception {
        View screen = open(OrderIntegralActivity.class, "10元抢购红包");
        assertTrue(Screens.texts(screen).contains("所需积分：100"));
    }
}
