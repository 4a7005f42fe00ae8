/*
 * Checks that GroupBuyPopup.showConfirm shows an AlertDialog with the given message. Pressing the
 * negative button must call onConfirmed with false and with the type given to showConfirm, here 3.
 */
package jason.alvin.xlxmall.maingroupbuy.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupBuyPopupTest {

    @Test
    public void confirmDialogShowsItsTextAndReportsTheChosenButton() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        GroupBuyPopup popup = new GroupBuyPopup(activity);
        // A two-slot array lets the anonymous listener hand results back: slot 0 takes the boolean
        // and slot 1 the type.
        final Object[] result = new Object[2];
        popup.setListener(new GroupBuyPopup.GroupBuyView() {
            @Override
            public void onConfirmed(boolean b, int type) {
                result[0] = b;
                result[1] = type;
            }
        });

        popup.showConfirm("支付", "确认支付?", "取消", "确定", 3);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确认支付?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Drains the main looper so a callback the button posts has run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, result[0]);
        // The 3 passed to showConfirm must come back unchanged as the type.
        assertEquals(3, result[1]);
    }
}
