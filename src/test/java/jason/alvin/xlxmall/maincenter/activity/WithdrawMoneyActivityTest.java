/*
 * Robolectric tests for WithdrawMoneyActivity with a logged-in user whose first wallet account is
 * given a bank name and card number. open waits for the balance and card texts and checks the
 * balance, minimum and fee lines that every test starts from. balance reads the user's money from
 * the server's stored data. The tests cover a withdrawal of 30 charged against a balance of 100,
 * an amount equal to the balance that is refused with nothing charged, and an empty amount refused
 * with a single toast.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawMoneyActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private WithdrawMoneyActivity open() throws Exception {
        rule.logIn();
        // The server's stored data is edited before the activity opens, so its first request
        // already sees the card.
        JsonObject account = rule.server.store.data.getAsJsonObject("wallet").getAsJsonArray("accounts").get(0).getAsJsonObject();
        account.addProperty("bank_name", "招商银行");
        account.addProperty("bank_num", "6225880112345678");
        WithdrawMoneyActivity activity = Robolectric.buildActivity(WithdrawMoneyActivity.class).setup().get();
        // Both texts are filled from server replies, so they are awaited instead of read straight
        // after setup.
        ServerRule.await(() -> activity.tx_TotalMoney.length() > 0 && activity.txBankCardName.length() > 0);
        assertEquals("提现金额(当前余额：¥100.00)", activity.tx_TotalMoney.getText().toString());
        assertEquals("最低提现金额：¥10.00，手续费：¥1.00", activity.txWithdrawTips.getText().toString());
        return activity;
    }

    private String balance() {
        // Read from the server's data, not the screen, so it shows what the withdrawal actually
        // charged.
        return rule.server.store.find("users", "user_id", "1").get("money").getAsString();
    }

    @Test
    public void withdrawingTakesTheAmountAndTheFeeFromTheBalance() throws Exception {
        WithdrawMoneyActivity activity = open();
        // The label is the bank name plus the card number's last four digits: 6225880112345678
        // gives 5678.
        assertEquals("招商银行(5678)", activity.txBankCardName.getText().toString());
        activity.editMoney.setText("30");
        activity.btnOK.performClick();
        ServerRule.await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", activity.editMoney.getText().toString());
        // 100.00 minus the 30 withdrawn minus the 1.00 fee leaves 69.00.
        assertEquals("69.00", balance());
    }

    @Test
    public void anAmountAboveTheBalanceIsRefusedAndKept() throws Exception {
        WithdrawMoneyActivity activity = open();
        // 100 equals the balance, but with the 1.00 fee the total would be 101.00.
        activity.editMoney.setText("100");
        activity.btnOK.performClick();
        ServerRule.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused amount stays in the field, while a successful one is cleared.
        assertEquals("100", activity.editMoney.getText().toString());
        assertEquals("100.00", balance());
    }

    @Test
    public void anEmptyAmountIsNotSent() throws Exception {
        WithdrawMoneyActivity activity = open();
        activity.btnOK.performClick();
        // Read right after the click with no wait, so the empty check is made before any reply
        // could arrive; a count of one shows no other toast came with it.
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
