/*
 * Drives the red packet screen for packet 1 as a logged-in user. Grabbing the packet charges its
 * 50 points once and takes a 5.00 packet from the 20.00 left. A second pay call through the API is
 * refused and charges nothing.
 */
package jason.alvin.xlxmall.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedPackageActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void grabbingARedPacketTakesThePointsOnce() throws Exception {
        String auth = rule.logIn();
        RedPackageActivity red = Robolectric.buildActivity(RedPackageActivity.class, new Intent().putExtra("ha_id", "1")).setup().get();
        ServerRule.await(() -> ServerRule.shows(red, "所需积分：50积分") && ServerRule.shows(red, "剩余红包：¥20.00"));

        // The grab result comes back asynchronously, so the checks wait for the shown message
        // instead of asserting at once.
        red.imgRush.performClick();
        ServerRule.await(() -> ServerRule.shows(red, "用50积分抢到了5.00元现金红包"));
        assertEquals(View.GONE, red.layhongbao.getVisibility());
        JsonObject user = rule.server.store.find("users", "user_id", "1");
        // The packet needs 50 points, so 150 shows a single charge; 15.00 is the 20.00 shown
        // before less the 5.00 grabbed.
        assertEquals("150", user.get("points").getAsString());
        assertEquals("15.00", rule.server.store.find("hongbaos", "ha_id", "1").get("surplus_money").getAsString());

        // The repeat grab goes straight to the server, so the refusal and the unchanged 150 points
        // are checked without the screen.
        assertEquals(400, rule.call("/app/hongbao/pay", "authcode", auth, "ha_id", "1").get("status").getAsInt());
        assertEquals("150", user.get("points").getAsString());
    }
}
