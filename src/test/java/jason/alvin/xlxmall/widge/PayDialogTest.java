/*
 * Checks that PayDialog's two tip dialogs report their buttons through DialogListener. 确定 on the
 * dialog from showTipDialog must reach onPayStart, and 取消 on the dialog from showTip must reach
 * onPayFailed. Each callback appends its own label to heard, and tap clicks the matching view of
 * the newest dialog.
 */
package jason.alvin.xlxmall.widge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {
    private final List<String> heard = new ArrayList<>();

    @Test
    public void theBindPhoneTipReachesAnOrderScreenUnderItsOwnNames() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        PayDialog dialog = new PayDialog(activity);
        dialog.setDialogListener(new PayDialog.DialogListener() {
            @Override
            public void onPayStart() {
                heard.add("bind");
            }

            @Override
            public void onPayFailed() {
                heard.add("leave");
            }
        });
        dialog.showTipDialog("订单提示", "您还未绑定手机号，去绑定");
        tap("确定");
        dialog.showTip("订单提示", "您还未绑定手机号，去绑定");
        tap("取消");
        assertEquals("[bind, leave]", heard.toString());
    }

    /**
     * Clicks every touchable TextView in the newest dialog whose text equals label. If nothing
     * matches, nothing is clicked, and the failure shows only in the final list.
     */
    private static void tap(String label) {
        for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) v.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
