/*
 * Drives the same-city post detail screen for joining, paying, removing a joiner, collecting and
 * commenting. Each test opens a post by tcy_id, then reads both the screen and the samecity data
 * of the server store. The file also holds button, click and confirm, which the other same-city
 * tests use. Enrolment is checked by searching the serialized enroll array for a JSON fragment, so
 * field order and exact formatting of the stored entries matter to those checks.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;
import jason.alvin.xlxmall.main.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SameCityDetailActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private SameCityDetailActivity open(String tcyId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SameCityDetailActivity.class).putExtra("tcy_id", tcyId);
        final SameCityDetailActivity a = Robolectric.buildActivity(SameCityDetailActivity.class, intent).setup().get();
        // A non-empty title is the sign that the post's data has arrived.
        ServerRule.await(() -> a.txTitle.getText().length() > 0);
        return a;
    }

    static Button button(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) return (Button) v;
        // Searches depth first for exact text and returns null when nothing matches. The loop
        // condition also tests instanceof, so a leaf view ends the search at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = button(((ViewGroup) v).getChildAt(i), text);
            if (b != null) return b;
        }
        return null;
    }

    /** Clicks a ButterKnife-bound view: its debouncing stays off until the main looper runs, across tests too. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog shown last must hold a 确定 button, or this throws NullPointerException.
        button(d.getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void signingUpForAPostIsStoredAndShownInTheDetail() throws Exception {
        rule.logIn();
        final SameCityDetailActivity a = open("102");
        assertEquals("看新上映的电影", a.txTitle.getText().toString());
        assertEquals(View.VISIBLE, a.btnFunc1.getVisibility());
        a.btnFunc1.performClick();
        // Signing up asks for confirmation in a dialog before anything is sent.
        confirm();
        ServerRule.await(() -> a.txJoinNumber.getText().toString().startsWith("报名 1"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // One joiner fills post 102, so its status turns to 人数已满.
        assertEquals("人数已满", a.txStatus.getText().toString());
        // The entry must match exactly, with tcy_id before user_id.
        assertTrue(enroll().contains("{\"tcy_id\":\"102\",\"user_id\":\"1\"}"));
    }

    /** 报名买单 on an AA post, then 余额支付 and 确认支付 in the pay-way popup, which shows the user's share. */
    private SameCityDetailActivity payFromTheBalance(String tcyId, String share) throws Exception {
        SameCityDetailActivity a = open(tcyId);
        a.btnFunc0.performClick();
        // The wait also checks that the popup shows the expected share, so a wrong share fails
        // here rather than after paying.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null && Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(share));
        RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Screens.tap(ways, 4);
        // Returns as soon as OK is pressed; callers wait for the outcome themselves.
        Screens.tap(ways, ways.getAdapter().getItemCount() - 1, R.id.btn_OK);
        return a;
    }

    @Test
    public void joiningAnAaPostPaysTheJoinersShareFromTheBalance() throws Exception {
        rule.logIn();
        final SameCityDetailActivity a = payFromTheBalance("101", "¥49.50");
        ServerRule.await(a::isFinishing);
        assertEquals(MakeAppointmentSuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // 100.00 − 49.50 = 50.50 after paying the AA share of post 101.
        assertEquals("50.50", rule.server.store.find("users", "user_id", "1").get("money").getAsString());
        assertTrue(enroll().contains("{\"tcy_id\":\"101\",\"user_id\":\"1\"}"));
        // 订单 → 同城约订单 → 我参与的 lists it, paid
        com.google.gson.JsonObject joined = rule.server.store.find("orders", "tcy_id", "101");
        assertEquals("1", joined.get("type").getAsString());
        assertEquals("1", joined.get("is_pay").getAsString());
    }

    @Test
    public void aBalanceShortOfTheShareIsRefusedAndEnrollsNobody() throws Exception {
        rule.logIn();
        // 40.00 is below the 49.50 share, so the payment is refused.
        rule.server.store.find("users", "user_id", "1").addProperty("money", "40.00");
        SameCityDetailActivity a = payFromTheBalance("101", "¥49.50");
        ServerRule.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused payment keeps the detail screen open.
        assertFalse(a.isFinishing());
        assertFalse(enroll().contains("{\"tcy_id\":\"101\",\"user_id\":\"1\"}"));
    }

    @Test
    public void theHostPaysTheirShareAndTheirInvitationOrderShowsPaid() throws Exception {
        rule.logIn();
        final SameCityDetailActivity a = payFromTheBalance("6001", "¥7.00");
        ServerRule.await(a::isFinishing);
        // 100.00 − 7.00 = 93.00 after the host pays their share of post 6001.
        assertEquals("93.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());
        assertEquals("1", rule.server.store.find("orders", "tcy_id", "6001").get("is_pay").getAsString());
        // The prefix matches any entry for post 6001, so paying enrols nobody there, the host
        // included.
        assertFalse(enroll().contains("{\"tcy_id\":\"6001\""));
    }

    /**
     * Returns the samecity enroll array as one JSON string, which the tests search with contains.
     */
    private String enroll() {
        return rule.server.store.data.getAsJsonObject("samecity").getAsJsonArray("enroll").toString();
    }

    @Test
    public void theHostTakesAJoinerOutOfThePost() throws Exception {
        rule.logIn();
        final SameCityDetailActivity a = open("103");
        RecyclerView joiners = a.findViewById(R.id.recyclerViewJoin);
        // btnOut sits in the first joiner's row.
        Screens.tap(joiners, 0, R.id.btnOut);
        confirm();
        ServerRule.await(() -> a.txJoinNumber.getText().toString().startsWith("报名 0"));
        // No entry for post 103 is left in enroll after its joiner is removed.
        assertFalse(enroll().contains("\"tcy_id\":\"103\""));
    }

    @Test
    public void collectingAPostIsStoredAndShowsTheCollectedMark() throws Exception {
        rule.logIn();
        final SameCityDetailActivity a = open("101");
        assertEquals("1条评论", a.txCommentNumber.getText().toString());
        a.img_Cellect.performClick();
        // collectFlag turns to "1" once the server confirms the collection.
        ServerRule.await(() -> "1".equals(a.collectFlag));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rule.server.store.data.getAsJsonObject("samecity").getAsJsonArray("collections").size());
    }

    @Test
    public void anEmptyCommentIsRefusedBeforeAnythingIsSent() throws Exception {
        rule.logIn();
        SameCityDetailActivity a = open("101");
        // Uses click rather than performClick, so the press is not lost to debouncing left over
        // from earlier presses.
        click(a.btnFunc2);
        a.editComment.setText("   ");
        click(a.btnGoComment);
        // Text made only of spaces counts as empty. The toast needs no wait because nothing goes
        // to the server.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // The count is still 1, the comment post 101 already had.
        assertEquals(1, rule.server.store.data.getAsJsonObject("samecity").getAsJsonArray("comments").size());
    }

    @Test
    public void aCommentIsStoredAndTheListReloads() throws Exception {
        rule.logIn();
        final SameCityDetailActivity a = open("101");
        click(a.btnFunc2);
        a.editComment.setText("我也想去");
        click(a.btnGoComment);
        ServerRule.await(() -> "2条评论".equals(a.txCommentNumber.getText().toString()));
        // The reload brings both the old and the new comment into the adapter.
        assertEquals(2, a.commentAdapter.getData().size());
        assertEquals("", a.editComment.getText().toString());
    }
}
