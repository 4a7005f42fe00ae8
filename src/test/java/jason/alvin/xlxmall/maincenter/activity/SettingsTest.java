/*
 * Tests for the settings screen and the screens it opens: cache clearing and log-out, nickname,
 * avatar, login password and profile details. The @Before step logs in and opens settings, and
 * each test reaches its sub-screen from there through open(), which rebuilds the started activity
 * from its intent. Results are checked both on the screens and in the server's store, read through
 * user() and store.find. find and clickButton are also used by other tests to work inside dialogs.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static jason.alvin.xlxmall.maincenter.activity.LogInTest.authcode;
import static jason.alvin.xlxmall.maincenter.activity.LogInTest.click;
import static jason.alvin.xlxmall.maincenter.activity.LogInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** settings, avatar, nickname, login password and profile details, each from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final ServerRule rule = new ServerRule();
    /**
     * The settings screen opened in openSettings before each test; open() and the assertions go
     * through it.
     */
    private SettingActivity setting;

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fetches user 1 from the store on every call, so it reflects any write the server made during
     * the test.
     */
    private JsonObject user() {
        return rule.server.store.find("users", "user_id", "1");
    }

    /**
     * Clicks the given row and builds the screen from the intent it started; the row must start an
     * activity of that class, or the build gets the wrong intent or none.
     */
    private <T extends Activity> T open(int id, Class<T> screen) {
        click(setting, id);
        return Robolectric.buildActivity(screen, shadowOf(setting).getNextStartedActivity()).setup().get();
    }

    @Before
    public void openSettings() throws Exception {
        rule.logIn();
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The user's name loads from the server, so every test starts only after settings shows
        // it.
        ServerRule.await(() -> text(setting, R.id.tx_UserName).equals("小林"));
    }

    @Test
    public void settingsShowTheUserClearTheCacheAndLogOut() throws Exception {
        // The stored phone 13800138000 is shown with its middle four digits masked.
        assertEquals("138****8000", text(setting, R.id.tx_PhoneNumber));
        assertEquals("未绑定", text(setting, R.id.tx_BindStatus));
        java.io.File cached = new java.io.File(setting.getCacheDir(), "img");
        // A 2048-byte file placed in the cache dir gives clearing something to delete; afterwards
        // the size label reads 0B.
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        click(setting, R.id.lay_Cache);
        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(cached.exists());
        assertEquals("0B", text(setting, R.id.tx_Cache));
        click(setting, R.id.btn_Exit);
        assertTrue(setting.isFinishing());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        // Log-out leaves the saved auth code empty.
        assertEquals("", authcode());
    }

    @Test
    public void changeNickname() throws Exception {
        ChangeNameActivity a = open(R.id.lay_UserName, ChangeNameActivity.class);
        assertEquals("小林", text(a, R.id.edit_Name));
        type(a, R.id.edit_Name, "林林");
        click(a, R.id.btn_OK);
        ServerRule.await(() -> text(setting, R.id.tx_UserName).equals("林林"));
        assertTrue(a.isFinishing());
        assertEquals("林林", user().get("nickname").getAsString());
    }

    @Test
    public void changeAvatar() throws Exception {
        // Tapping the avatar row starts the picker; the test skips the picker and hands its result
        // straight to onActivityResult with request code 188 and the picked item under
        // extra_result_media.
        click(setting, R.id.lay_UserIcon);
        java.io.File picked = new java.io.File(setting.getCacheDir(), "me.jpg");
        java.nio.file.Files.write(picked.toPath(), new byte[]{1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(picked.getPath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new java.util.ArrayList<>();
        list.add(media);
        setting.onActivityResult(188, Activity.RESULT_OK, new android.content.Intent().putExtra("extra_result_media", list));
        ServerRule.await(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps only the file name of the upload, not its full cache path.
        assertEquals("me.jpg", user().get("face").getAsString());
    }

    /**
     * Types the given old password and 654321 as the new one twice, then taps OK; the seeded
     * password is 123456, so the old value decides success.
     */
    private ChangeLoadPassActivity changePassword(String old) {
        ChangeLoadPassActivity a = open(R.id.lay_ChangePass, ChangeLoadPassActivity.class);
        type(a, R.id.edit_OldPass, old);
        type(a, R.id.edit_OneNewPass, "654321");
        type(a, R.id.edit_TwoNewPass, "654321");
        click(a, R.id.btn_OK);
        return a;
    }

    @Test
    public void changeLoginPassword() throws Exception {
        ChangeLoadPassActivity a = changePassword("123456");
        assertEquals("修改密码", text(a, R.id.toolbar_title));
        ServerRule.await(a::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", user().get("password").getAsString());
    }

    @Test
    public void aWrongOldPasswordChangesNothing() throws Exception {
        ChangeLoadPassActivity a = changePassword("111111");
        ServerRule.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals("123456", user().get("password").getAsString());
        // 忘记密码 goes on to checking the phone by SMS code (LogInTest.resetAForgottenPassword runs it on)
        click(a, R.id.tx_ForgetPass);
        android.content.Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BindAndCheckPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The flag defaults to -1, so a missing extra fails against MODE_LOGIN.
        assertEquals(BindAndCheckPhoneActivity.MODE_LOGIN, next.getIntExtra("flag", -1));
    }

    @Test
    public void editProfileDetails() throws Exception {
        // a profile without an ID number yet still fills the rest of the form
        rule.server.store.find("profiles", "user_id", "1").addProperty("id_number", "");
        MoreDetailActivity a = open(R.id.lay_UserMoreDetail, MoreDetailActivity.class);
        ServerRule.await(() -> text(a, R.id.edit_TrueName).equals("林小明"));
        assertEquals("摩羯座", text(a, R.id.tx_Star));
        assertEquals("设计师", text(a, R.id.edit_Job));
        click(a, R.id.btn_OK);
        // The missing ID number is reported at once, before any request, so no wait is needed.
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_IDCard, "330102199001015678");
        type(a, R.id.edit_Job, "工程师");
        click(a, R.id.lay_Sex);
        // Row 1 of the sex picker is 女.
        pick(1);
        assertEquals("女", text(a, R.id.tx_Sex));
        click(a, R.id.btn_OK);
        ServerRule.await(a::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        JsonObject profile = rule.server.store.find("profiles", "user_id", "1");
        assertEquals("工程师", profile.get("job").getAsString());
        assertEquals("女", profile.get("sex").getAsString());
        assertEquals("330102199001015678", profile.get("id_number").getAsString());
    }

    /**
     * Sets the first NumberPicker in the latest dialog to the row, confirms with 确定, and idles the
     * looper so the choice reaches the form before the next assertion.
     */
    private static void pick(int row) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(root, NumberPicker.class).setValue(row);
        clickButton(root, "确定");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that checks the view itself first, then each child in order, returning
     * the first match or null.
     */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    public static boolean clickButton(View v, String label) {
        // The result is performClick's own, true only when a click listener ran; a matching button
        // without one returns false and the search goes on to later siblings.
        if (v instanceof Button && label.equals(((Button) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickButton(((ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }
}
