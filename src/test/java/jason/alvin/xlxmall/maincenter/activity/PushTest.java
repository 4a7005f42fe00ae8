/*
 * Checks that phone log-in sets the push alias and tags to the user and that log-out clears them,
 * by reading the static fields that JPushInterface keeps.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static jason.alvin.xlxmall.maincenter.activity.LogInTest.click;
import static jason.alvin.xlxmall.maincenter.activity.LogInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import cn.jpush.android.api.JPushInterface;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** the push alias and tags are the user's at log-in and go at log-out (what the push stand-in holds). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Reads a private static field of JPushInterface by name through reflection; a missing name
     * throws NoSuchFieldException and fails the test.
     */
    private static Object held(String name) throws Exception {
        java.lang.reflect.Field f = JPushInterface.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    @Test
    public void logInSetsTheAliasLogOutRemovesIt() throws Exception {
        SignUpSelectActivity select = Robolectric.buildActivity(SignUpSelectActivity.class).setup().get();
        click(select, R.id.tx_PhoneLoad);
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        type(a, R.id.edit_PhoneNumber, "13800138000");
        type(a, R.id.edit_Pass, "123456");
        click(a, R.id.btn_Load);
        ServerRule.await(a::isFinishing);
        // The alias is the user id with a u prefix, and the tag list holds that same value alone.
        assertEquals("u1", held("alias"));
        assertEquals("[u1]", held("tags").toString());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.btn_Exit);
        // Log-out is checked straight after the tap with no wait, so the alias and tags are
        // cleared on the click itself.
        assertNull(held("alias"));
        assertEquals("[]", held("tags").toString());
    }
}
