/*
 * Follows a table booking that starts on the store detail screen. Tapping the self-order row
 * starts OrderSeatAndFoodActivity with the intent the store produced, and the activity loads the
 * store's settings and food sorts. A booking without a note is refused first. The test then picks
 * a time and a party size from picker dialogs, enters a seat count and books. It adds one dish
 * twice through onResult and submits, expecting the seat-and-food checkout with a 90.00 order and
 * a third booking holding the people and dish counts.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;
import jason.alvin.xlxmall.main.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderSeatAndFoodActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void reserveATableFromTheStorePreOrderDishesAndGoToPay() throws Exception {
        rule.logIn();
        GroupBuy_StoreDetailFoodActivity store = Robolectric.buildActivity(GroupBuy_StoreDetailFoodActivity.class,
                new Intent().putExtra("shop_id", "1")).setup().get();
        ServerRule.await(() -> ServerRule.shows(store, "[老友面馆]"));
        Screens.tap(store.laySelfTakeOrder);
        // Building the activity from the store's own started intent gives it the extras exactly as
        // the store sends them.
        OrderSeatAndFoodActivity seat = Robolectric.buildActivity(OrderSeatAndFoodActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // Both fields stay null until their server answers arrive, and the steps below depend on
        // them.
        ServerRule.await(() -> seat.setting != null && seat.foodSorts != null);
        assertEquals("老友面馆", seat.txStoreName.getText().toString());

        seat.findViewById(R.id.btn_DirectOrder).performClick();
        assertEquals("备注信息不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rule.server.store.list("bookings").size()); // only the seeded ones (orders 2001, 2002)
        // Idling lets the refusal toast and any posted work settle before the pickers open.
        shadowOf(Looper.getMainLooper()).idle();

        seat.rbOrder.setChecked(true);
        Screens.tap(seat.layTimeHS);
        // Row 1 of the time wheel yields 18:00, and row 1 of the person wheel yields 4人, as
        // asserted below.
        pick(1);
        Screens.tap(seat.layPersonNumber);
        pick(1);
        assertEquals("18:00", seat.txTimeHS.getText().toString());
        assertEquals("4人", seat.txPersonNumber.getText().toString());
        seat.editSeatNumber.setText("2");
        seat.findViewById(R.id.btn_DirectOrder).performClick();
        // The wait ends once ding_id holds something other than an empty string, which the booking
        // answer sets.
        ServerRule.await(() -> !"".equals(seat.ding_id));
        assertEquals("就餐时间：" + seat.txTimeYMD.getText() + " 18:00", seat.txEatTime.getText().toString());

        // onResult is invoked twice with the same arguments, waiting between calls so the answers
        // do not overlap. Two portions then cost 90.00, that is 45.00 each.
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
        // Index 2 is the new booking, after the two seeded ones. Its menus object maps key 1 to 2,
        // matching the two onResult calls.
        JsonObject booking = rule.server.store.list("bookings").get(2).getAsJsonObject();
        assertEquals("2", booking.get("people_id").getAsString());
        assertEquals("2", booking.getAsJsonObject("menus").get("1").getAsString());
    }

    /** Turns the shown picker's wheel to that row and confirms. */
    private static void pick(int row) {
        // getLatestDialog returns the most recently created dialog, so the picker must already be
        // shown.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        wheel(root).setValue(row);
        Start.click(root, "确定");
    }

    /**
     * Depth-first search returning the first NumberPicker in the tree, or null if there is none;
     * the loop stops as soon as one is found.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        NumberPicker found = null;
        for (int i = 0; v instanceof ViewGroup && found == null && i < ((ViewGroup) v).getChildCount(); i++) found = wheel(((ViewGroup) v).getChildAt(i));
        return found;
    }
}
