/*
 * Runs the app from its launcher intent using the Start helpers and the ServerRule server,
 * following each screen to the one it starts. One test takes a first start through the guide and
 * checks that a stale session code is emptied and that later starts skip the guide. The others
 * check that two back presses leave the app and that an update is downloaded and handed to the
 * installer. The last checks that a logged-in start stores the chat token and that the push flag
 * opens the conversation list.
 */
package jason.alvin.xlxmall.main.activity;

import static jason.alvin.xlxmall.Start.click;
import static jason.alvin.xlxmall.Start.next;
import static jason.alvin.xlxmall.Start.open;
import static jason.alvin.xlxmall.Start.settle;
import static jason.alvin.xlxmall.Start.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.KeyEvent;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.mainsamecity.activity.ConversationListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** the launcher, guide and main tabs with the session check; the update; the chat connection. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final ServerRule rule = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The package manager's launch intent is what the home screen would send, so the real entry
     * activity is exercised.
     */
    private Activity launch() throws Exception {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void firstStartGoesThroughTheGuideLaterStartsStraightToTheTabs() throws Exception {
        // A made-up session code; the later wait proves the main screen's session check empties
        // it.
        prefs("user").edit().putString("authcode", "stale").commit();
        Activity guide = open(next(launch()));
        assertTrue(guide instanceof GuideActivity);
        click(guide.getWindow().getDecorView(), "跳过");
        Activity main = open(next(guide));
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("首页", "附近", "订单", "我的")));
        // The session check runs in the background, so the test waits until the stored code
        // becomes empty.
        ServerRule.await(() -> prefs("user").getString("authcode", null).isEmpty());
        // The second launch goes straight to MainActivity, so passing the guide is remembered
        // between launches.
        assertTrue(open(next(launch())) instanceof MainActivity);
    }

    @Test
    public void backOnceOnlyWarnsBackTwiceLeaves() throws Exception {
        Activity main = open(new Intent(app, MainActivity.class));
        // The first back press only shows a toast; the second, sent right after it, finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Raising the server's varsionNum in its stored data is what makes the main screen offer
        // the update.
        rule.server.store.data.getAsJsonObject("version").addProperty("varsionNum", "2");
        Activity main = open(new Intent(app, MainActivity.class));
        // The version check finishes asynchronously, so the test waits until the dialog is
        // showing.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(texts(update.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("发现新版本", "暂不更新", "立即下载")));
        click(update.getWindow().getDecorView(), "立即下载");
        Intent install = next(main);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a content URI from the app's provider authority rather than a raw
        // file path.
        assertEquals("jason.alvin.xlxmall.updateProvider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/download/fxj1688.apk"));
        // The saved file is compared byte for byte with the one the server serves, so a partial
        // download would fail.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/download/xlxmall.apk")),
                Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "download/fxj1688.apk").toPath()));
    }

    @Test
    public void loggedInTheChatTokenIsKeptAndThePushFlagOpensTheConversationList() throws Exception {
        rule.logIn();
        Activity main = open(new Intent(app, MainActivity.class).putExtra("flag", "conversation_list"));
        // The flag extra makes the main screen start the conversation list at once.
        Intent list = next(main);
        // The intent is resolved through the package manager, which works whether it names its
        // target by class or by action.
        assertEquals(ConversationListActivity.class.getName(), app.getPackageManager().resolveActivity(list, 0).activityInfo.name);
        // The chat token arrives asynchronously; the stored user id "1" belongs to the logged-in
        // user.
        ServerRule.await(() -> !prefs("chat").getString("conversation_token", "").isEmpty());
        assertEquals("1", prefs("chat").getString("conversation_useId", ""));
    }
}
