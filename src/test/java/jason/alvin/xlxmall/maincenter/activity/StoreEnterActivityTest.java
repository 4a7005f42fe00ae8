/*
 * One test fills in a store application and checks what the server stores. It walks the form in
 * order: category wheels, the three-level address list, the operating centre, map position, door
 * photo and logo, text fields and the agreement box. Taps go through click(), which idles the main
 * looper after each one, and dialog choices go through pick() and choose(), which search the
 * latest dialog's view tree. Image picks are handed to onActivityResult directly, with files made
 * by picked().
 */
package jason.alvin.xlxmall.maincenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import jason.alvin.xlxmall.ServerRule;

import java.io.File;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreEnterActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void anApplicationWithPhotosCategoryCentreAndPlaceIsStored() throws Exception {
        rule.logIn();
        // commit writes the saved location before the activity is built, so the map screen opens
        // at latitude 30.25.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("lat", "30.25").putString("lng", "120.16").commit();
        StoreEnterActivity activity = Robolectric.buildActivity(StoreEnterActivity.class).setup().get();
        // Two first-level categories mean the category reply has arrived, so the wheels have rows
        // to pick.
        ServerRule.await(() -> activity.sortFirstLevel.size() == 2);
        click(activity.btn_OK);
        // With nothing filled in, submitting fails on the photo and logo check first.
        assertEquals("请上传店铺图片和Logo", ShadowToast.getTextOfLatestToast());

        click(activity.laySort);
        // Row 1 of the first wheel and row 0 of the second give KTV, which is stored later as
        // cate_id 21.
        pick(1, 0);
        assertEquals("KTV", activity.txSort.getText().toString());
        click(activity.layAddress);
        // Each level of the address list loads after the one above is chosen, so choose() waits
        // for the place before tapping it.
        for (String place : new String[]{"杭州", "上城区", "湖滨"}) choose(place);
        // The centre list follows the chosen address; it holds the one centre here.
        ServerRule.await(() -> activity.belongCenterNames.size() == 1);
        assertEquals("城东运营中心", activity.belongCenterNames.get(0));
        click(activity.layBelongCenter);
        pick(0);
        // Choosing the centre loads its business contact, shown once the reply arrives.
        ServerRule.await(() -> "王经理".equals(activity.txBusinessName.getText().toString()));

        click(activity.layStoreMap);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        EnterMapActivity map = Robolectric.buildActivity(EnterMapActivity.class, intent).setup().get();
        assertEquals("纬度：30.25", map.txLat.getText().toString());
        click(map.btnOK);
        // The map screen's result is applied only after the main looper runs the posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30.25", activity.txLat.getText().toString());

        for (int flag : new int[]{0, 1}) {
            // Each tap comes just before its result, which pairs the result with the slot just
            // tapped: door.jpg with the door photo, logo.jpg with the logo.
            click(flag == 0 ? activity.btnUpImage : activity.imgStoreLogo);
            activity.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(flag == 0 ? "door.jpg" : "logo.jpg"));
        }
        activity.editStoreName.setText("小林火锅");
        activity.txLinkerName.setText("小林");
        activity.txLinkerPhone.setText("13800138000");
        activity.checkBox.setChecked(true);
        click(activity.btn_OK);
        ServerRule.await(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // The first application in the store is the one this test submits.
        JsonObject app = rule.server.store.data.getAsJsonObject("store_apply").getAsJsonArray("applications").get(0).getAsJsonObject();
        assertEquals("小林火锅", app.get("shop_name").getAsString());
        assertEquals("logo.jpg", app.get("logo").getAsString());
        assertEquals("21", app.get("cate_id").getAsString());
        assertEquals("1", app.get("agent_id").getAsString());
        assertEquals("1", app.get("sale_id").getAsString());
        assertEquals("30.25", app.get("lat").getAsString());
    }

    /** A tap; the main looper then runs what the tap posted (ButterKnife lets the next tap through only after that). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes an empty file in the cache dir (createNewFile leaves an existing one alone) and wraps
     * it as one picked item with that compress path, the shape onActivityResult reads.
     */
    private static Intent picked(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        file.createNewFile();
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return new Intent().putExtra("extra_result_media", list);
    }

    /** Taps the place in the address dialog's list once the list shows it. */
    private static void choose(String place) throws Exception {
        // The list is found again on each call because the dialog may show a new list for each
        // level.
        ListView list = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ServerRule.await(() -> position(list, place) >= 0);
        list.performItemClick(null, position(list, place), 0);
    }

    /**
     * Children are searched before the view itself, so the deepest ListView found first wins; the
     * loop condition stops at once on a view that is not a ViewGroup.
     */
    private static ListView listIn(View view) {
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((android.view.ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return view instanceof ListView ? (ListView) view : null;
    }

    private static int position(ListView list, String place) {
        // Items are compared with equals against the place name, so only plain string items match;
        // -1 means not listed yet.
        for (int i = 0; i < list.getCount(); i++) if (place.equals(list.getItemAtPosition(i))) return i;
        return -1;
    }

    /**
     * Sets each shown wheel, in tree order, to the next given row, leaving any further wheels as
     * they are, then taps the 确定 button found among the dialog's touchables, which must be there,
     * and idles so the choice is applied.
     */
    private static void pick(int... rows) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int i = 0;
        Button ok = null;
        for (View v : root.getTouchables()) {
            if (v instanceof Button && "确定".equals(((Button) v).getText().toString())) ok = (Button) v;
        }
        for (NumberPicker wheel : wheels(root, new ArrayList<NumberPicker>())) if (i < rows.length) wheel.setValue(rows[i++]);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ArrayList<NumberPicker> wheels(View view, ArrayList<NumberPicker> out) {
        // Only pickers currently shown count, and a picker's own children are not searched.
        if (view instanceof NumberPicker && view.isShown()) out.add((NumberPicker) view);
        else if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) wheels(((android.view.ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
