/*
 * Checks the store map screen with no server involved. The shop name from the extras is shown, and
 * with no map app installed under Robolectric the list of available maps is empty. Pressing
 * navigation then raises a dialog offering to download a map app, and the negative button closes
 * it.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreMapActivityTest {
    @Test
    public void withNoMapAppInstalledNavigationOffersToGetBaiduMap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMapActivity.class)
                .putExtra("lat", "30.255").putExtra("lng", "120.165").putExtra("shop_name", "老友面馆");
        StoreMapActivity map = Robolectric.buildActivity(StoreMapActivity.class, intent).setup().get();
        assertEquals("老友面馆", map.txShopName.getText().toString());
        // Robolectric's package manager has no map apps registered, so the screen finds none to
        // offer.
        assertTrue(map.availableMaps.isEmpty());

        map.txNavigation.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("您尚未安装地图应用，是否下载百度地图？", message.getText().toString());
        // The negative button declines the download, so no activity is expected to start.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dismissal is handled through the main looper, so it is idled before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
