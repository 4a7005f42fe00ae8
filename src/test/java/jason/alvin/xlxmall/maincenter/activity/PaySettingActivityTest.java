/*
 * Tests changing the payment password, walking from the wallet through pay settings to the change
 * form as a user would. openForm drives the whole form up to the OK tap, and each test then checks
 * the toast and whether the wallet account in the server's store gained the password.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaySettingActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Logs in, opens the form by the same clicks the app uses, fills the phone's SMS code and both
     * passwords, and taps OK; it returns without waiting for the outcome, so each caller waits for
     * its own result.
     */
    private ChangePayPassActivity openForm(String pass, String again) throws Exception {
        rule.logIn();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.layPayPass.performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        PaySettingActivity setting = Robolectric.buildActivity(PaySettingActivity.class, intent).setup().get();
        assertTrue(ServerRule.shows(setting, "修改支付密码") && ServerRule.shows(setting, "找回支付密码"));
        setting.layChangePass.performClick();
        intent = shadowOf(setting).getNextStartedActivity();
        ChangePayPassActivity form = Robolectric.buildActivity(ChangePayPassActivity.class, intent).setup().get();
        // The form fills the phone number from the server as its first field; the code button is
        // tapped only after that.
        ServerRule.await(() -> "13800138000".equals(form.edits.get(0).getText().toString()));
        form.btnGetCheckCode.performClick();
        ServerRule.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the server's store under the phone number, which holds it only
        // after the sent toast, so the wait above must come first.
        form.edits.get(1).setText(rule.server.store.smsCodes.get("13800138000"));
        form.edits.get(2).setText(pass);
        form.edits.get(3).setText(again);
        form.btnOK.performClick();
        return form;
    }

    private JsonObject account() {
        // The first wallet account is read afresh from the store, so it shows whatever the server
        // last wrote.
        return rule.server.store.data.getAsJsonObject("wallet").getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    @Test
    public void settingThePayPasswordStoresIt() throws Exception {
        ChangePayPassActivity form = openForm("123456", "123456");
        ServerRule.await(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", account().get("paypass").getAsString());
    }

    @Test
    public void twoDifferentPasswordsAreRefused() throws Exception {
        ChangePayPassActivity form = openForm("123456", "654321");
        ServerRule.await(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        // A mismatched pair leaves the account without a paypass field at all, not with an empty
        // one.
        assertFalse(account().has("paypass"));
    }
}
