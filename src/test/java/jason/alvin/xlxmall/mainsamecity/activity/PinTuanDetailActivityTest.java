/*
 * Covers the pin-tuan detail screen in two ways. In the first, it is opened straight from tcy_id 1
 * to read its deal, joiners and comments, and a comment is posted. In the second, it is reached
 * from a group-buy deal opened with source pin, and the open group is joined. Joining pays through
 * the same pay-way popup as the other same-city tests: row 4 for the balance, then the last row's
 * OK. The test then checks the stored members, the balance and the server's detail answer.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;
import jason.alvin.xlxmall.main.Screens;
import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** a pin-tuan's deal, joiners and comments; a comment is stored and shown; joining from the deal pays from the balance. */
@RunWith(RobolectricTestRunner.class)
public class PinTuanDetailActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void showsTheGroupAndItsJoinersAndACommentIsStored() throws Exception {
        rule.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinTuanDetailActivity.class).putExtra("tcy_id", "1");
        final PinTuanDetailActivity a = Robolectric.buildActivity(PinTuanDetailActivity.class, intent).setup().get();
        // 1 has joined of the 2 needed. The test waits for this line because the rest of the page
        // loads with it.
        ServerRule.await(() -> ServerRule.shows(a, "1人已拼，还差1人"));
        assertTrue(ServerRule.shows(a, "老友面双人餐") && ServerRule.shows(a, "¥22.00") && ServerRule.shows(a, "阿明"));
        SameCityDetailActivityTest.click(a.btnFunc2);
        a.editComment.setText("还差两人，快来");
        SameCityDetailActivityTest.click(a.btnGoComment);
        ServerRule.await(() -> ServerRule.shows(a, "1条评论") && ServerRule.shows(a, "还差两人，快来"));
        // A sent comment empties the input box.
        assertEquals("", a.editComment.getText().toString());
        // The new comment is the first entry of pintuan_comments, stored with its text under
        // contents.
        assertEquals("还差两人，快来", rule.server.store.list("pintuan_comments").get(0).getAsJsonObject().get("contents").getAsString());
    }

    @Test
    public void joiningAnOpenGroupOfTheDealPaysFromTheBalance() throws Exception {
        rule.logIn();
        Intent tuan = new Intent().putExtra("tuan_id", "1").putExtra("shop_id", "1").putExtra("source", "pin");
        GroupBuy_GoodsDetailActivity deal = Robolectric.buildActivity(GroupBuy_GoodsDetailActivity.class, tuan).setup().get();
        // With source pin, the deal page shows its open groups, and the test waits for them by the
        // joiner 阿明.
        ServerRule.await(() -> ServerRule.shows(deal, "阿明"));
        Screens.tap((RecyclerView) deal.findViewById(R.id.recyclerViewPin), 0);
        final PinTuanDetailActivity a = Robolectric.buildActivity(PinTuanDetailActivity.class, shadowOf(deal).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> ServerRule.shows(a, "1人已拼，还差1人"));
        SameCityDetailActivityTest.click(a.btnFunc1);
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        // Before paying, the popup shows the ¥22.00 price and a ¥100.00 balance.
        assertTrue(Start.texts(pay.getWindow().getDecorView()).containsAll(Arrays.asList("¥22.00", "余额支付(¥100.00)")));
        RecyclerView ways = pay.findViewById(R.id.recyclerView);
        Screens.tap(ways, 4);
        Screens.tap(ways, ways.getAdapter().getItemCount() - 1, R.id.btn_OK);
        ServerRule.await(a::isFinishing);
        assertEquals(PinTuanSuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The joiner, user 1, is appended after the group's first member, 9.
        assertEquals("[\"9\",\"1\"]", rule.server.store.find("pintuans", "tcy_id", "1").get("members").toString());
        // 100.00 − 22.00 = 78.00.
        assertEquals("78.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());
        // With 2 of 2 joined, the detail endpoint now gives unpaid_figure 0.
        assertEquals("0", rule.call("/app/pintuan/detail", "tcy_id", "1").getAsJsonObject("list").getAsJsonObject("yue").get("unpaid_figure").getAsString());
    }
}
