/*
 * Tests the address list and the add and edit screen against the server's stored addresses. Before
 * each test, openList logs in, opens the list and waits for its two rows. Taps and long presses
 * are sent as raw touch events on the RecyclerView. The region picker dialog is driven one level
 * at a time. Results are checked both on screen and in the server store.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static jason.alvin.xlxmall.maincenter.activity.LogInTest.click;
import static jason.alvin.xlxmall.maincenter.activity.LogInTest.type;
import static jason.alvin.xlxmall.maincenter.activity.SettingsTest.clickButton;
import static jason.alvin.xlxmall.maincenter.activity.SettingsTest.find;
import static jason.alvin.xlxmall.maincenter.activity.SettingsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonElement;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** the delivery addresses, listed, added with the region picker, edited to default and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Rule
    public final ServerRule rule = new ServerRule();
    /**
     * Each test builds this list once in openList, and the list reloads itself after an edit
     * screen finishes.
     */
    private AddressListActivity list;
    private RecyclerView rows;

    @Before
    public void openList() throws Exception {
        rule.logIn();
        list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // The list must already show the logged-in user's two addresses, because both tests index
        // into its rows.
        ServerRule.await(() -> rows.getChildCount() == 2);
    }

    /**
     * Reads one field from every stored address, in store order, as strings. The tests compare the
     * list's toString, for example "[0, 0, 1]".
     */
    private List<String> server(String field) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : rule.server.store.list("addresses")) out.add(e.getAsJsonObject().get(field).getAsString());
        return out;
    }

    /**
     * Sends DOWN, advances the main looper by hold milliseconds, then sends UP at the same point.
     * A hold of 0 gives a tap, and a hold longer than the long-press timeout gives a long press.
     */
    private void touch(View row, long hold) {
        // The point is 5 pixels inside the row's top-left corner, so the touch lands in that row
        // and not its neighbour.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Idling after UP runs the click or long-click work that the touch posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call picks one level in the newest dialog's ListView. The next level's entries can
     * arrive later, so the wait requires more than row entries before clicking.
     */
    private void pickRegion(int row) throws Exception {
        ListView levels = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        ServerRule.await(() -> levels.getAdapter() != null && levels.getAdapter().getCount() > row);
        // performItemClick is given a null view, so it depends only on the position and id.
        levels.performItemClick(null, row, row);
    }

    @Test
    public void listAddAndShowTheNewDefaultAddress() throws Exception {
        assertEquals("小林  13800138000", text(list, R.id.tx_NamePhone));
        click(list, R.id.btn_addAddress);
        Address_Add_EditActivity a = Robolectric.buildActivity(Address_Add_EditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        type(a, R.id.edit_Name, "王五");
        type(a, R.id.edit_Phone, "13600136000");
        type(a, R.id.edit_AddressDetail, "文一路1号");
        click(a, R.id.lay_Select);
        // Rows 0, 1 and 0 of the three levels give 杭州, 西湖区 and 文三路, as the next assertion checks.
        pickRegion(0);
        pickRegion(1);
        pickRegion(0);
        assertEquals("杭州 西湖区 文三路", text(a, R.id.tx_ProCityDis));
        ((CheckBox) a.findViewById(R.id.cb_Default)).setChecked(true);
        // The toolbar action saves the address, and the list reloads to three rows.
        click(a, R.id.toolbar_func);
        ServerRule.await(() -> rows.getChildCount() == 3);
        assertTrue(a.isFinishing());
        assertEquals("王五", server("name").get(2));
        // Only the new address, third in store order, is the default. The other two read 0.
        assertEquals("[0, 0, 1]", server("is_default").toString());
    }

    @Test
    public void editAnAddressToDefaultThenDeleteIt() throws Exception {
        // The list object is captured so that a reload can be detected by a reference change,
        // because the row count stays at two.
        Object before = list.addressList;
        // A tap on row 1 opens the edit screen, and its region field is filled from that address.
        touch(rows.getChildAt(1), 0);
        Address_Add_EditActivity a = Robolectric.buildActivity(Address_Add_EditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("宁波 海曙区 天一广场", text(a, R.id.tx_ProCityDis));
        ((CheckBox) a.findViewById(R.id.cb_Default)).setChecked(true);
        click(a, R.id.toolbar_func);
        ServerRule.await(() -> a.isFinishing() && list.addressList != before);
        // The second stored address is now the default and the first is not.
        assertEquals("[0, 1]", server("is_default").toString());

        // A long press on row 0 brings up a confirmation dialog instead of the editor.
        touch(rows.getChildAt(0), ViewConfiguration.getLongPressTimeout() + 100);
        ServerRule.await(() -> ShadowDialog.getLatestDialog().isShowing());
        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ServerRule.await(() -> rows.getChildCount() == 1);
        // Only the address with addr_id 2 remains on the server.
        assertEquals("[2]", server("addr_id").toString());
    }
}
