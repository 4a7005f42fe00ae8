/*
 * Drives another user's same-city profile, user 2, and the screens it leads to: reporting,
 * blacklisting, chat and the list of posts that user made. Each test builds its activity from an
 * intent, waits for the server's data, then checks the screen and the samecity data of the store.
 * The chat test runs the main looper by hand so that the conversation screen's delayed work
 * happens. Two tests run without logging in.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.model.SameCity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SameCityPersonActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private SameCityPersonActivity open(String userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SameCityPersonActivity.class).putExtra("user_id", userId);
        final SameCityPersonActivity a = Robolectric.buildActivity(SameCityPersonActivity.class, intent).setup().get();
        // An empty user name means the profile has not loaded yet.
        ServerRule.await(() -> a.txUserName.getText().length() > 0);
        return a;
    }

    private JsonObject store() {
        return rule.server.store.data.getAsJsonObject("samecity");
    }

    @Test
    public void profileShowsTheUserAndAReportIsStored() throws Exception {
        rule.logIn();
        SameCityPersonActivity a = open("2");
        assertEquals("阿美", a.txUserName.getText().toString());
        // Sex is shown as a symbol followed by the age.
        assertEquals("♀23", a.txSex.getText().toString());
        assertEquals("我发起的约会（3）", a.txCreateNumber.getText().toString());
        assertEquals("进行中的约会（2）", a.txIngNumber.getText().toString());
        // The chat bar shows while user 2 is not blacklisted.
        assertEquals(View.VISIBLE, a.layout_chat.getVisibility());

        shadowOf(a).clickMenuItem(R.id.menuReport);
        // The report menu opens an AlertDialog whose editContent field takes the reason.
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.editContent)).setText("发广告");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the stored complaint and the toast come after the server answer, so each is
        // awaited.
        ServerRule.await(() -> store().getAsJsonArray("complaints").size() == 1);
        ServerRule.await(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发广告", store().getAsJsonArray("complaints").get(0).getAsJsonObject().get("contents").getAsString());
    }

    @Test
    public void blacklistingIsStoredWhileTheChatServiceIsNotConnected() throws Exception {
        rule.logIn();
        SameCityPersonActivity a = open("2");
        shadowOf(a).clickMenuItem(R.id.menuBlackList);
        SameCityDetailActivityTest.confirm();
        ServerRule.await(() -> store().getAsJsonArray("blacklist").size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The open profile keeps its chat bar after blacklisting.
        assertEquals(View.VISIBLE, a.layout_chat.getVisibility());
        SameCityPersonActivity again = open("2");
        // A fresh profile of the blacklisted user hides the chat bar.
        assertEquals(View.GONE, again.layout_chat.getVisibility());
    }

    @Test
    public void chatOpensTheConversationWhichShowsTheAppsNotConnectedHandling() throws Exception {
        rule.logIn();
        SameCityPersonActivity a = open("2");
        SameCityDetailActivityTest.click(a.tx_chat);
        ServerRule.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("personal", chat.getStringExtra("source"));
        // The token kept in the chat preferences starts with im-.
        assertTrue(a.getSharedPreferences("chat", 0).getString("conversation_token", "").startsWith("im-"));

        ConversationActivity c = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertEquals("阿美", c.toolbarTitle.getText().toString());
        Dialog progress = ShadowDialog.getLatestDialog();
        // The conversation screen shows a progress dialog as soon as it opens.
        assertTrue(progress.isShowing());
        // Advancing the clock 300 ms lets delayed work run, and the second idle runs whatever that
        // work posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        // Without a connection, no chat fragment is placed in rong_content.
        assertNull(c.getSupportFragmentManager().findFragmentById(R.id.rong_content));
    }

    @Test
    public void chatNeedsALogIn() throws Exception {
        SameCityPersonActivity a = open("2");
        SameCityDetailActivityTest.click(a.tx_chat);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Without a login, the tap only shows the toast and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void madePostsListThePostsOfTheUserByCategory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SameCityJoinedActivity.class)
                .putExtra("flag", SameCityPersonActivity.FLAG_MAKE).putExtra("user_id", "2");
        final SameCityJoinedActivity j = Robolectric.buildActivity(SameCityJoinedActivity.class, intent).setup().get();
        // There is one fragment per category, and the test waits until both exist.
        ServerRule.await(() -> j.fragments.size() == 2);
        assertEquals("美食", j.viewPager.getAdapter().getPageTitle(0));
        // The fragment's view exists only once the pager has created it, so its list is read after
        // this wait.
        ServerRule.await(() -> j.fragments.get(0).getView() != null);
        final BaseQuickAdapter list = (BaseQuickAdapter) ((RecyclerView) j.fragments.get(0).getView().findViewById(R.id.recyclerView)).getAdapter();
        ServerRule.await(() -> list.getData().size() == 2);
        // Rows are SameCity.YueList.Data items, and the first is the post 周六一起吃火锅.
        assertEquals("周六一起吃火锅", ((SameCity.YueList.Data) list.getData().get(0)).title);
    }
}
