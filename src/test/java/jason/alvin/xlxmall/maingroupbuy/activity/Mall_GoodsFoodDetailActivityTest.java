/*
 * Checks the mall goods detail screen for goods 1 of shop 1: its price, the averaged score and the
 * review count. Buying first asks to log in. After log-in and one item put in the cart through the
 * server, Buy Now starts the checkout with a 38.00 order. Add to Cart then stores the goods with a
 * count of 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Mall_GoodsFoodDetailActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void goodsShowBuyNowAfterLoggingInOpensTheCheckoutAndAddToCartIsStored() throws Exception {
        // a second comment, a 4 after the first's 5, makes the score 4.5
        JsonObject second = rule.server.store.find("comments", "type", "goods").deepCopy();
        second.addProperty("score", "4");
        rule.server.store.list("comments").add(second);
        Mall_GoodsFoodDetailActivity goods = Robolectric.buildActivity(Mall_GoodsFoodDetailActivity.class,
                new Intent().putExtra("goods_id", "1").putExtra("shop_id", "1")).setup().get();
        ServerRule.await(() -> ServerRule.shows(goods, "红烧肉"));
        // The two comments, scored 5 and 4, give the 4.5 average and the count of two reviewers.
        assertTrue(ServerRule.shows(goods, "¥38.00") && ServerRule.shows(goods, "4.5分") && ServerRule.shows(goods, "2人点评"));

        goods.btnDirectBuy.performClick();
        ServerRule.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // logIn returns the auth code, which is used to fill the cart through a direct server
        // call, bypassing the screen.
        String auth = rule.logIn();
        rule.call("/app/mall/add_cart", "authcode", auth, "shop_id", "1", "goods_id", "1", "type", "1");
        goods.btnDirectBuy.performClick();
        // Buy Now waits on server answers, so the test waits for a started activity instead of
        // reading it at once.
        ServerRule.await(() -> shadowOf(goods).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(goods).getNextStartedActivity();
        assertEquals(SubmitMallOrderActivity.class.getName(), checkout.getComponent().getClassName());
        // The order is found by the id the checkout intent carries: one goods at 38.00.
        JsonObject order = rule.server.store.find("mall_orders", "order_id", checkout.getStringExtra("order_id"));
        assertEquals("38.00", order.get("total_price").getAsString());

        goods.btnAddToShopCar.performClick();
        ServerRule.await(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // A count of 1 despite the earlier add_cart call shows the earlier cart entry did not
        // carry over after the checkout order was made.
        JsonObject item = rule.server.store.list("carts").get(0).getAsJsonObject();
        assertEquals("1", item.get("goods_id").getAsString());
        assertEquals(1, item.get("num").getAsInt());
    }
}
