/*
 * Types text with surrounding spaces into the report dialog's editContent field, presses its
 * positive button, and checks that ReportListener.onInput receives the text trimmed.
 */
package jason.alvin.xlxmall.widge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportDialogTest {

    @Test
    public void reportTextReachesTheListenerTrimmed() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        ReportDialog dialog = new ReportDialog(activity);
        // A one-element array lets the anonymous listener store the value, because a captured
        // local must be effectively final. It stays null if onInput never runs.
        final String[] reported = new String[1];
        dialog.setReportListener(new ReportDialog.ReportListener() {
            @Override
            public void onInput(String inputText) {
                reported[0] = inputText;
            }
        });

        dialog.showDialog("请填写举报内容");
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shown.findViewById(jason.alvin.xlxmall.R.id.editContent)).setText("  虚假信息 ");
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("虚假信息", reported[0]);
    }
}
