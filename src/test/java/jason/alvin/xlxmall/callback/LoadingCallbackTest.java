/*
 * Robolectric tests of LoadingCallback against the rule's server: login() posts a login from a
 * fresh activity, checks that the loading dialog shows, waits on the main looper for the answer
 * and parses it into User.Login. The tests then check the looper the answer arrived on, that the
 * dialog closed, and what the server's store holds.
 */
package jason.alvin.xlxmall.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.lzy.okgo.OkGo;
import com.google.gson.Gson;

import jason.alvin.xlxmall.model.User;

import okhttp3.Call;
import okhttp3.Response;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingCallbackTest {
    @Rule
    public final ServerRule rule = new ServerRule();
    /**
     * Set inside onSuccess to the looper it ran on.
     */
    private Looper deliveredOn;
    private Dialog spinner;

    private User.Login login(String password) throws Exception {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // A one-element array lets the anonymous callback hand its result out.
        final User.Login[] answer = new User.Login[1];
        // The tests expect this request to be answered by the rule's server, whose store they
        // inspect.
        OkGo.post("https://api.mall.example/index.php/app/passport/login")
                .params("account", "13800138000").params("password", password)
                .execute(new LoadingCallback(activity) {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        deliveredOn = Looper.myLooper();
                        answer[0] = new Gson().fromJson(s, User.Login.class);
                    }
                });
        // Taken right after execute, before any answer, so it is the dialog shown while the
        // request runs.
        spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // The answer is handled on the main looper, which await keeps running.
        ServerRule.await(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void serverAnswerReachesTheCallbackOnTheMainLooper() throws Exception {
        User.Login login = login("123456");
        // onSuccess has to run on the main looper, where UI code in it is allowed.
        assertSame(Looper.getMainLooper(), deliveredOn);
        assertFalse(spinner.isShowing());
        assertEquals(200, login.status);
        assertEquals("小林", login.user_info.nickname);
        // The returned authcode maps in the server's store to user 1, so the login was recorded
        // there.
        assertEquals("1", rule.server.store.user(login.authcode).get("user_id").getAsString());
    }

    @Test
    public void loginRefusesAWrongPassword() throws Exception {
        User.Login login = login("654321");
        assertEquals(400, login.status);
        assertEquals("账号或密码错误", login.msg);
        // A refused login issues no authcode: the store holds none at all.
        assertNull(login.authcode);
        assertTrue(rule.server.store.authcodes.isEmpty());
    }
}
