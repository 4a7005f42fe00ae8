/*
 * Opens the success page of pin-tuan 1 after adding user 1 to its members in the store, so the
 * group holds both joiners it needs. It checks the deal, the price, the shop texts and the
 * completed-group tip.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** after paying to join, the success page shows the deal, the shop and, with the deal's 2 joiners in, that the group is complete. */
@RunWith(RobolectricTestRunner.class)
public class PinTuanSuccessActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void aJoinerSeesTheDealAndThatTheGroupIsComplete() throws Exception {
        rule.logIn();
        // The store is changed before the activity is built, so the page's first load already sees
        // 2 members.
        rule.server.store.find("pintuans", "tcy_id", "1").getAsJsonArray("members").add("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinTuanSuccessActivity.class).putExtra("tcy_id", "1");
        final PinTuanSuccessActivity a = Robolectric.buildActivity(PinTuanSuccessActivity.class, intent).setup().get();
        ServerRule.await(() -> ServerRule.shows(a, "老友面双人餐"));
        assertTrue(ServerRule.shows(a, "¥22.00") && ServerRule.shows(a, "老友面馆") && ServerRule.shows(a, "老友面馆店"));
        // With the group full, the tip reads 拼团成功.
        assertEquals("拼团成功", a.txTips.getText().toString());
    }
}
