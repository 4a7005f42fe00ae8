/*
 * Tests binding a bank card from the wallet. openForm logs in, waits for the wallet to show an
 * unbound card status and a total, follows the bank-card row to BankCardActivity and waits for the
 * phone field to be filled. The form's edits list is indexed as 0 card number, 1 holder name, 2 ID
 * number, 3 the masked phone shown and 4 the SMS code. The first test binds a card and reads it
 * back on BankCardInfoActivity. The second test checks that a wrong code leaves the form open and
 * stores nothing.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankCardActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * The bank-card row is tapped only after bankCardStatus is "0", and the form is returned only
     * when edits[3] shows the masked phone. A caller can then fill the other fields straight away.
     */
    private BankCardActivity openForm() throws Exception {
        rule.logIn();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ServerRule.await(() -> "0".equals(wallet.bankCardStatus) && wallet.txTotalMoney.length() > 0);
        wallet.layBankCard.performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(BankCardActivity.class.getName(), intent.getComponent().getClassName());
        BankCardActivity form = Robolectric.buildActivity(BankCardActivity.class, intent).setup().get();
        ServerRule.await(() -> "138****8000".equals(form.edits.get(3).getText().toString()));
        return form;
    }

    @Test
    public void bindingACardStoresItAndTheCardScreenShowsIt() throws Exception {
        BankCardActivity form = openForm();
        form.txBankCardName.performClick();
        // The bank chooser is a dialog, so the wait is for it to exist and be showing before pick
        // reads it.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Wheel row 3 is 招商银行, as the next assertion checks.
        pick(3);
        assertEquals("招商银行", form.txBankCardName.getText().toString());
        form.btnGetCheckCode.performClick();
        // The server stores each sent code under its phone number. The code is read back from
        // there, because the form shows only the masked number.
        ServerRule.await(() -> rule.server.store.smsCodes.containsKey("13800138000"));
        form.edits.get(0).setText("6225880112345678");
        form.edits.get(1).setText("林小");
        form.edits.get(2).setText("110101199001011234");
        form.edits.get(4).setText(rule.server.store.smsCodes.get("13800138000"));
        form.cbDefault.setChecked(true);
        form.btnSave.performClick();
        ServerRule.await(form::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The card is written into the first entry of the wallet's accounts array.
        JsonObject account = rule.server.store.data.getAsJsonObject("wallet").getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertEquals("6225880112345678", account.get("bank_num").getAsString());

        BankCardInfoActivity info = Robolectric.buildActivity(BankCardInfoActivity.class).setup().get();
        ServerRule.await(() -> info.txBankCardName.length() > 0);
        assertEquals("招商银行", info.txBankCardName.getText().toString());
        // The stored number 6225880112345678 is shown with its first three digits 622, three
        // masked groups and its last three digits 678.
        assertEquals("622 **** **** **** 678", info.txBankCardNumber.getText().toString());
        assertEquals("林小", info.txType.getText().toString());
    }

    @Test
    public void aWrongCodeKeepsTheFormOpenAndNoCardIsStored() throws Exception {
        BankCardActivity form = openForm();
        form.txBankCardName.setText("招商银行");
        // The array is indexed by i, and index 3 is skipped because the phone field is already
        // filled. Field 4 receives the code 000000, which is not the one sent.
        for (int i : new int[]{0, 1, 2, 4}) form.edits.get(i).setText(new String[]{"6225880112345678", "林小", "110101199001011234", "", "000000"}[i]);
        form.cbDefault.setChecked(true);
        form.btnSave.performClick();
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        // The first account still has no bank_num, so the failed save wrote nothing.
        assertFalse(rule.server.store.data.getAsJsonObject("wallet").getAsJsonArray("accounts").get(0).getAsJsonObject().has("bank_num"));
    }

    /** Turns the picker's wheel to that row and confirms. */
    private static void pick(int row) {
        // The wheel and the buttons are searched from the newest dialog's root view.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(root, NumberPicker.class).setValue(row);
        Button ok = null;
        // The loop keeps the last touchable button labelled 确定. The assertion after it fails the
        // test if the dialog has no such button.
        for (View v : root.getTouchables()) if (v instanceof Button && "确定".equals(((Button) v).getText().toString())) ok = (Button) v;
        assertTrue(ok != null);
        ok.performClick();
        // Idling runs the work the confirm posted, so the chosen bank is in the text field when
        // pick returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the view itself if it matches, otherwise the first match
     * among its descendants, and null if none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
