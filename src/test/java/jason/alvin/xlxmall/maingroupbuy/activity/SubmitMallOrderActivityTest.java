/*
 * Runs mall checkout against the ServerRule server. A logged-in user fills the cart through the
 * API, creates the order and opens the payment screen for that order_id. The total of 118.50
 * exceeds the seeded 100.00 balance, so the first balance payment is refused: no money moves and
 * status_id stays 0. After the stored balance is raised to 200.00, the same button pays, leaving
 * 200.00 − 118.50 = 81.50 and status_id 1. The file also holds the tap helper that the other
 * checkout tests import.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.main.Screens;
import jason.alvin.xlxmall.maincenter.activity.AddressListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubmitMallOrderActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void checkoutShowsTheCartTotalAndTheBalancePaysItOnlyWhenItCoversIt() throws Exception {
        String auth = rule.logIn();
        // Goods 1 is added twice and goods 2 once, which gives the three items the "共3件商品" line
        // counts.
        for (String goods : new String[]{"1", "1", "2"}) rule.call("/app/mall/add_cart", "authcode", auth, "shop_id", "1", "goods_id", goods, "type", "1");
        String orderId = rule.call("/app/mall/order", "authcode", auth, "shop_id", "1").get("order_id").getAsString();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitMallOrderActivity.class).putExtra("order_id", orderId);
        SubmitMallOrderActivity pay = Robolectric.buildActivity(SubmitMallOrderActivity.class, intent).setup().get();
        ServerRule.await(() -> "￥118.50".equals(pay.txTotalMoney.getText().toString()));
        assertEquals("共3件商品 合计：", pay.txNumber.getText().toString());
        assertEquals("杭州上城区湖滨人民路8号", pay.txBuyerAddress.getText().toString());
        Screens.tap(pay.layAddress);
        assertEquals(AddressListActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The test expects creating the order to have emptied the carts table.
        assertEquals(0, rule.server.store.list("carts").size());

        // Row 3 is the balance option on this screen, so payCode becomes money.
        tap(pay.recyclerViewPayWay, 3);
        assertEquals("money", pay.payCode);
        pay.btnGoPay.performClick();
        ServerRule.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject user = rule.server.store.find("users", "user_id", "1");
        assertEquals("100.00", user.get("money").getAsString());
        assertEquals(0, rule.server.store.find("mall_orders", "order_id", orderId).get("status_id").getAsInt());

        // The stored user object is changed in place. The test relies on the server reading this
        // same store, so the next payment sees 200.00.
        user.addProperty("money", "200.00");
        // Waits past ThrottledClickListener.CLICK_INTERVAL_MILLIS, plus a 100 ms margin, so the
        // repeat click on the same button lands after that interval instead of inside it.
        Thread.sleep(ThrottledClickListener.CLICK_INTERVAL_MILLIS + 100);
        pay.btnGoPay.performClick();
        ServerRule.await(pay::isFinishing);
        assertEquals("81.50", user.get("money").getAsString());
        assertEquals(1, rule.server.store.find("mall_orders", "order_id", orderId).get("status_id").getAsInt());
        assertEquals(OrderResult_MallActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger tap on the row at that adapter position. */
    static void tap(RecyclerView list, int position) {
        // Measures and lays out the list at a fixed 480×800. This makes the RecyclerView bind rows
        // and give them real bounds. Without it, findViewHolderForAdapterPosition has no laid-out
        // holder to return and the next line fails. The row asked for must also fit within those
        // 800 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The touch point is 5 px inside the row's left edge, halfway down. For example, a row
        // from top 100 to bottom 160 gets y = 130. The coordinates are in the list's own space
        // because the events go to the list.
        float x = row.getLeft() + 5, y = (row.getTop() + row.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and then UP at the same point, 10 ms apart and sharing downTime now, form one short
        // tap rather than a drag or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
