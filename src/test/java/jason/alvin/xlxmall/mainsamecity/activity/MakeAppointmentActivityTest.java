/*
 * Publishes a same-city invitation from two entry points and then checks the server store. One
 * entry is a paid voucher's button on the main screen's orders tab; the other is the 约 button of a
 * group-buy deal. Both flows wait for the form to show its default pay way, fill it through choose
 * and the text fields, press OK, and wait for the activity to finish. Only then do they read the
 * next started activity and the stored data. The second flow also passes through the pay-way
 * popup, so the balance drops by the deal's price.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;
import jason.alvin.xlxmall.main.Screens;
import jason.alvin.xlxmall.main.activity.MainActivity;
import jason.alvin.xlxmall.main.fragment.FourthFragment;
import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;
import jason.alvin.xlxmall.maincenter.activity.SettingsTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 约 on a paid voucher of the orders tab publishes an invitation; the new post holds the user's title, type and count. */
@RunWith(RobolectricTestRunner.class)
public class MakeAppointmentActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Taps a chooser row of the form and picks the option at that place. */
    private static void choose(View row, int option) {
        Screens.tap(row);
        // The row opens a picker dialog, and the dialog shown last is taken as that picker.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // option is the picker's value, not a label: value 1 ends up as type "2" in the stored
        // post of the first test.
        SettingsTest.find(picker, NumberPicker.class).setValue(option);
        SettingsTest.clickButton(picker, "确定");
    }

    @Test
    public void publishingAnInvitationFromTheOrdersTabStoresTheNewPost() throws Exception {
        rule.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.click(main.getWindow().getDecorView(), "订单");
        Fragment tab = null;
        // If several match, the last FourthFragment is kept. With none, tab stays null and the
        // next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FourthFragment) tab = f;
        RecyclerView vouchers = tab.getView().findViewById(R.id.recyclerView);
        // 申请退款 appears once the voucher rows have loaded, so row 2 exists before it is tapped.
        ServerRule.await(() -> ServerRule.shows(main, "申请退款"));
        Screens.tap(vouchers, 2, R.id.btn_green);
        final MakeAppointmentActivity a = (MakeAppointmentActivity) Start.open(Start.next(main));
        // AA制 is the default pay way, and seeing it means the form has finished loading.
        ServerRule.await(() -> "AA制".equals(a.txSameCityPayWay.getText().toString()));
        choose(a.laySameCityType, 1);
        a.editYueNumbe.setText("3");
        a.editTheme.setText("周末一起吃面");
        SameCityDetailActivityTest.click(a.btnOK);
        ServerRule.await(a::isFinishing);
        assertEquals(MakeAppointmentSuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        JsonArray posts = rule.server.store.data.getAsJsonObject("samecity").getAsJsonArray("yue");
        // The new post is taken as the last entry of the samecity yue array.
        JsonObject post = posts.get(posts.size() - 1).getAsJsonObject();
        assertEquals("周末一起吃面", post.get("title").getAsString());
        assertEquals("2", post.get("type").getAsString());
        assertEquals("3", post.get("num").getAsString());
        // user_id 1 is the logged-in user, and tuan_id 1 comes from the voucher row that was
        // tapped.
        assertEquals("1", post.get("user_id").getAsString());
        assertEquals("1", post.get("tuan_id").getAsString());
    }

    @Test
    public void theHostOfATreatPublishedFromADealPaysTheDealFromTheBalance() throws Exception {
        rule.logIn();
        android.content.Intent tuan = new android.content.Intent().putExtra("tuan_id", "3").putExtra("shop_id", "2");
        GroupBuy_GoodsDetailActivity deal = Robolectric.buildActivity(GroupBuy_GoodsDetailActivity.class, tuan).setup().get();
        ServerRule.await(() -> deal.findViewById(R.id.btn_Yue).getVisibility() == View.VISIBLE);
        deal.findViewById(R.id.btn_Yue).performClick();
        ServerRule.await(() -> shadowOf(deal).peekNextStartedActivity() != null);
        final MakeAppointmentActivity a = (MakeAppointmentActivity) Start.open(shadowOf(deal).getNextStartedActivity());
        ServerRule.await(() -> "AA制".equals(a.txSameCityPayWay.getText().toString()));
        // Value 1 of the pay-way picker moves off the AA default, so the host pays for the whole
        // deal.
        choose(a.laySameCityPayWay, 1);
        a.editYueNumbe.setText("2");
        a.editTheme.setText("请你吃锅底");
        SameCityDetailActivityTest.click(a.btnOK);
        // The pay popup opens after the server answers and shows the deal's full price, ¥39.00.
        ServerRule.await(() -> Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("¥39.00"));
        RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Row 4 is the balance way (余额支付), and the last row holds the confirm button, the same as
        // in payFromTheBalance.
        Screens.tap(ways, 4);
        Screens.tap(ways, ways.getAdapter().getItemCount() - 1, R.id.btn_OK);
        ServerRule.await(a::isFinishing);
        assertEquals(MakeAppointmentSuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // 100.00 − 39.00 = 61.00, starting from the ¥100.00 balance that the pay popup shows in
        // PinTuanDetailActivityTest.
        assertEquals("61.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());
    }
}
