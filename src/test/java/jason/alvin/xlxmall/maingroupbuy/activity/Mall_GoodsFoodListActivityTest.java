/*
 * Checks the store goods list and its cart dialog. One goods is put in the cart through the server
 * first. The list must show two of the store's goods but not a third, and the dialog must show the
 * total. Raising the first row's count doubles it on the server, and confirming starts checkout
 * with that total. Confirming again after the order was made shows an empty-cart toast and adds no
 * order.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Mall_GoodsFoodListActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void storeGoodsShowTheCartAddsOnTheServerShowsItsTotalAndAnEmptyCartIsRefused() throws Exception {
        String auth = rule.logIn();
        // Filling the cart before the activity starts means the list and the dialog load with one
        // item already in it.
        rule.call("/app/mall/add_cart", "authcode", auth, "shop_id", "1", "goods_id", "1", "type", "1");
        Mall_GoodsFoodListActivity list = Robolectric.buildActivity(Mall_GoodsFoodListActivity.class,
                new Intent().putExtra("shop_id", "1").putExtra("shop_name", "老友面馆")).setup().get();
        ServerRule.await(() -> ServerRule.shows(list, "红烧肉") && ServerRule.shows(list, "酸梅汤"));
        // A third seeded goods is asserted absent, so the list shows only part of the seeded
        // goods.
        assertFalse(ServerRule.shows(list, "龙井茶"));

        list.floatingActionButton.performClick();
        Dialog cart = ShadowDialog.getLatestDialog();
        TextView total = (TextView) cart.findViewById(R.id.tx_TotalMoney);
        // The dialog's total shows one decimal, 38.0, while the stored order below uses two.
        ServerRule.await(() -> "￥38.0".equals(total.getText().toString()));
        RecyclerView rows = (RecyclerView) cart.findViewById(R.id.recyclerView);
        // The dialog's RecyclerView gets no layout pass, so it is measured and laid out by hand
        // before a row holder can be found.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // img_Add on row 0 raises goods 1 from 1 to 2, so the total becomes 2 × 38 = 76.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_Add).performClick();
        ServerRule.await(() -> "￥76.0".equals(total.getText().toString()));
        assertEquals(2, rule.server.store.list("carts").get(0).getAsJsonObject().get("num").getAsInt());

        cart.findViewById(R.id.btn_Confirm).performClick();
        ServerRule.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(list).getNextStartedActivity();
        assertEquals(SubmitMallOrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("76.00", rule.server.store.find("mall_orders", "order_id", checkout.getStringExtra("order_id")).get("total_price").getAsString());

        // The dialog is reopened and the earlier reference is clicked again. The cart is now empty
        // because the order just made took its contents.
        list.floatingActionButton.performClick();
        cart.findViewById(R.id.btn_Confirm).performClick();
        ServerRule.await(() -> "购物车为空，请先添加商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, rule.server.store.list("mall_orders").size()); // the two seeded and this one
    }
}
