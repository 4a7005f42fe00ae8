/*
 * Logs in, grants the camera, opens MyCaptureActivity and feeds scan results straight to its
 * captureListener. An unrecognised text must raise a toast and leave the screen open; a pay code
 * must close it and start InStorePayActivity with the shop, amount and source.
 */
package jason.alvin.xlxmall.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.maingroupbuy.activity.InStorePayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** scan a store's QR code; there is no camera, so the code is handed to the scanner's callback. */
@RunWith(RobolectricTestRunner.class)
public class MyCaptureActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void payCodeOpensInStorePayAndUnknownCodeStays() throws Exception {
        rule.logIn();
        // Granted before setup so the activity finds camera permission when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyCaptureActivity scan = Robolectric.buildActivity(MyCaptureActivity.class).setup().get();
        scan.captureListener.onAnalyzeSuccess(null, "not-a-store");
        ServerRule.await(() -> "无效的二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scan.isFinishing());

        scan.captureListener.onAnalyzeSuccess(null, "xlx:pay:2");
        // Awaited rather than asserted at once, since the outcome is handled through the main
        // looper that await runs.
        ServerRule.await(scan::isFinishing);
        Intent pay = shadowOf(scan).getNextStartedActivity();
        assertEquals(InStorePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2", pay.getStringExtra("shop_id"));
        assertEquals("50.00", pay.getStringExtra("money"));
        // getIntExtra gives 0 when the extra is missing, so 2 shows it was set.
        assertEquals(2, pay.getIntExtra("source", 0));
    }
}
