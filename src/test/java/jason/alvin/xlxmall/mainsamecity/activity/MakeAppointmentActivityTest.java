package jason.alvin.xlxmall.mainsamecity.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.model.Order;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J32: publishing an invitation from a paid voucher stores the new post and opens the success page. */
@RunWith(RobolectricTestRunner.class)
public class MakeAppointmentActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void publishingAnInvitationStoresTheNewPost() throws Exception {
        rule.logIn();
        Order.GroupBuyOrder.Data voucher = new Order.GroupBuyOrder.Data();
        voucher.tuan_id = "1";
        voucher.shop_id = "1";
        voucher.order_id = "7";
        voucher.title = "老友面双人餐";
        voucher.num = "1";
        voucher.zhuangtai = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeAppointmentActivity.class)
                .putExtra("from", "order").putExtra("order_detail", voucher);
        final MakeAppointmentActivity a = Robolectric.buildActivity(MakeAppointmentActivity.class, intent).setup().get();
        ServerRule.await(() -> "AA制".equals(a.txSameCityPayWay.getText().toString()));
        a.editTheme.setText("周末一起吃面");
        SameCityDetailActivityTest.click(a.btnOK);
        ServerRule.await(a::isFinishing);
        assertEquals(MakeAppointmentSuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        JsonArray posts = rule.server.store.data.getAsJsonObject("samecity").getAsJsonArray("yue");
        JsonObject post = posts.get(posts.size() - 1).getAsJsonObject();
        assertEquals("周末一起吃面", post.get("title").getAsString());
        assertEquals("1", post.get("user_id").getAsString());
        assertEquals("1", post.get("shop_id").getAsString());
        assertEquals("11", post.get("area_id").getAsString());
    }
}
