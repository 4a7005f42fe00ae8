/*
 * Opens OrderGroupBuyActivity with flag 1 and expects only unpaid orders: a delete button appears
 * but no refund button. Deleting through the confirm dialog shows 删除成功, removes order 1001 from
 * the store and takes the button off the screen. Order 1002 is left with zhuangtai 2.
 */
package jason.alvin.xlxmall.mainorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** group-buy orders by status, opened on the orders tab's "unpaid" entry; deleting an unpaid one. */
@RunWith(RobolectricTestRunner.class)
public class OrderGroupBuyActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void unpaidTabListsOnlyUnpaidAndDeletes() throws Exception {
        rule.logIn();
        OrderGroupBuyActivity orders = Robolectric.buildActivity(OrderGroupBuyActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        View screen = orders.getWindow().getDecorView();
        ServerRule.await(() -> ServerRule.shows(orders, "删除订单"));
        // Refund buttons belong to other states, so their absence shows that only unpaid rows are
        // listed.
        assertFalse(Screens.texts(screen).contains("申请退款"));
        Screens.tap(Screens.withText(screen, "删除订单"));
        Screens.confirm();
        ServerRule.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Screens.texts(screen).contains("删除订单"));
        assertNull(rule.server.store.find("deal_orders", "order_id", "1001"));
        // The second seeded order is untouched by the delete.
        assertEquals(2, rule.server.store.find("deal_orders", "order_id", "1002").get("zhuangtai").getAsInt());
    }
}
