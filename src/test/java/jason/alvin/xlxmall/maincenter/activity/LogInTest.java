/*
 * Tests logging in with a phone and password, a failed WeChat login, the service agreement page,
 * binding a phone by SMS code and resetting a forgotten password. Screens are built with
 * Robolectric and driven by the shared helpers type and click, which other test classes in this
 * package also import. The server's store is used to read sent SMS codes, issued authcodes and the
 * stored user record. A successful login is detected through the authcode in the user preferences.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.main.WebWithBackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** log in by phone or WeChat, bind a phone by SMS code, reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Sets the text directly without key events, so the screen reads the value only when its
     * button is clicked.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper after the click runs the work the click posted before the caller
     * asserts.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the stored login token, or an empty string when no login has been saved.
     */
    static String authcode() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("authcode", "");
    }

    /**
     * Choosing phone login finishes the select screen. The sign-up screen is built from the intent
     * it started.
     */
    private SignUpActivity signUp() {
        SignUpSelectActivity select = Robolectric.buildActivity(SignUpSelectActivity.class).setup().get();
        click(select, R.id.tx_PhoneLoad);
        assertTrue(select.isFinishing());
        return Robolectric.buildActivity(SignUpActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        SignUpActivity a = signUp();
        type(a, R.id.edit_PhoneNumber, "13800138000");
        type(a, R.id.edit_Pass, "123456");
        click(a, R.id.btn_Load);
        ServerRule.await(a::isFinishing);
        // The authcode saved on the device maps to user 1 in the server store.
        assertEquals("1", rule.server.store.user(authcode()).get("user_id").getAsString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        SignUpActivity a = signUp();
        type(a, R.id.edit_PhoneNumber, "13800138000");
        type(a, R.id.edit_Pass, "000000");
        click(a, R.id.btn_Load);
        // The toast shows the server's own message for a wrong password.
        ServerRule.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // A failed login saves no authcode.
        assertEquals("", authcode());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        SignUpActivity a = signUp();
        type(a, R.id.edit_Pass, "123456");
        click(a, R.id.btn_Load);
        assertEquals("手机号和密码不能为空", ShadowToast.getTextOfLatestToast());
        // No authcode was issued, which shows the empty-phone check stopped the request before it
        // was sent.
        assertTrue(rule.server.store.authcodes.isEmpty());
    }

    @Test
    public void weChatLogInFailsWithoutTheWeChatApp() {
        SignUpSelectActivity a = Robolectric.buildActivity(SignUpSelectActivity.class).setup().get();
        click(a, R.id.lay_WxLoad);
        assertFalse(a.isFinishing());
        // Without WeChat installed the progress dialog is not left showing and the screen stays
        // open.
        assertFalse(a.progressDialog.isShowing());
        assertEquals("", authcode());
        assertTrue(rule.server.store.authcodes.isEmpty());
    }

    @Test
    public void serviceAgreementOpensInTheWebPage() {
        SignUpSelectActivity select = Robolectric.buildActivity(SignUpSelectActivity.class).setup().get();
        click(select, R.id.tx_XieYi);
        WebWithBackActivity web = Robolectric.buildActivity(WebWithBackActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        assertEquals("服务协议", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        // The agreement page loads its fixed page URL in the web view under the title 服务协议.
        assertEquals("http://api.store.example/mobile/index/abouts/id/12", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Opens the phone screen in the given mode, types the number and asks for a code. The server
     * then stores a code for that number.
     */
    private BindAndCheckPhoneActivity phoneScreen(int flag, String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindAndCheckPhoneActivity.class).putExtra("flag", flag);
        BindAndCheckPhoneActivity a = Robolectric.buildActivity(BindAndCheckPhoneActivity.class, intent).setup().get();
        type(a, R.id.edit_PhoneNumber, mobile);
        click(a, R.id.btn_GetCheckCode);
        return a;
    }

    /**
     * Waits until the server has stored a code for the number, then returns it.
     */
    private String sentCode(String mobile) throws Exception {
        ServerRule.await(() -> rule.server.store.smsCodes.containsKey(mobile));
        return rule.server.store.smsCodes.get(mobile);
    }

    @Test
    public void bindAPhoneBySmsCode() throws Exception {
        rule.logIn();
        // MODE_BIND adds a number to the user who is logged in, so this test logs in first.
        BindAndCheckPhoneActivity a = phoneScreen(BindAndCheckPhoneActivity.MODE_BIND, "13700137000");
        type(a, R.id.edit_CheckCode, sentCode("13700137000"));
        click(a, R.id.btn_OK);
        ServerRule.await(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The stored mobile for user 1 becomes the new number.
        assertEquals("13700137000", rule.server.store.find("users", "user_id", "1").get("mobile").getAsString());
    }

    @Test
    public void aWrongSmsCodeBindsNothing() throws Exception {
        rule.logIn();
        BindAndCheckPhoneActivity a = phoneScreen(BindAndCheckPhoneActivity.MODE_BIND, "13700137000");
        // Whichever code was sent, the code typed differs from it: 222222 if the sent code is
        // 111111, otherwise 111111.
        type(a, R.id.edit_CheckCode, sentCode("13700137000").equals("111111") ? "222222" : "111111");
        click(a, R.id.btn_OK);
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // User 1 keeps the original number 13800138000.
        assertEquals("13800138000", rule.server.store.find("users", "user_id", "1").get("mobile").getAsString());
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        // MODE_LOGIN is used without logging in. A correct code moves on to the new-password
        // screen.
        BindAndCheckPhoneActivity check = phoneScreen(BindAndCheckPhoneActivity.MODE_LOGIN, "13800138000");
        type(check, R.id.edit_CheckCode, sentCode("13800138000"));
        click(check, R.id.btn_OK);
        ServerRule.await(check::isFinishing);
        // The check screen finishes and starts ForgetPassActivity, which is built from that
        // intent.
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(ForgetPassActivity.class.getName(), next.getComponent().getClassName());
        ForgetPassActivity a = Robolectric.buildActivity(ForgetPassActivity.class, next).setup().get();
        type(a, R.id.edit_OneNewPass, "abcdef");
        type(a, R.id.edit_TwoNewPass, "abcdef");
        click(a, R.id.btn_OK);
        ServerRule.await(a::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password is what the store now holds for user 1.
        assertEquals("abcdef", rule.server.store.find("users", "user_id", "1").get("password").getAsString());
    }
}
