/*
 * Tests the group-buy tab, which loads only after it receives the label event that its parent
 * would post. The test stores a city and coordinates in the location preferences and hosts the
 * fragment. It then posts the label and waits for two lists: the hot list and the city list. It
 * switches the city list from sales order to distance order and checks that the row contents and
 * the started detail screen match the tapped row.
 */
package jason.alvin.xlxmall.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.bean.LabelHolder;
import jason.alvin.xlxmall.main.Screens;
import jason.alvin.xlxmall.mainsamecity.activity.PinTuanDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the group-buy tab: hot pin-tuans and the city's pin-tuans, by sales or distance; a row opens its open group. */
@RunWith(RobolectricTestRunner.class)
public class NewPinTuanFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void hotAndCityPinTuansSortedBySalesThenDistance() throws Exception {
        // The city, area and coordinates are committed before hosting, so the first requests carry
        // them. The coordinates also give the distance order its reference point.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city_id", "1").putString("area", "全部").putString("area_id", "0")
                .putString("lat", "30.256").putString("lng", "120.166").commit();
        NewPinTuanFragment pin = Screens.host(NewPinTuanFragment.newInstance());
        // The centre tab posts this label when it shows the group-buy page.
        EventBus.getDefault().post(new LabelHolder("2"));
        // The hot list has one entry and the city list has two.
        ServerRule.await(() -> pin.groupBuyList.size() == 1 && pin.pinGoodsAdapter.getData().size() == 2);
        assertEquals("老友面双人餐", pin.groupBuyList.get(0).title);
        // In sales order the four-person hotpot set comes first.
        assertEquals("四人火锅套餐", pin.pinGoodsAdapter.getData().get(0).title);
        // Selecting distance reloads the list, and the await below waits for the order to flip.
        pin.rbDistance.performClick();
        ServerRule.await(() -> "老友面双人餐".equals(pin.pinGoodsAdapter.getData().get(0).title));
        // Each row shows its own open group (or none): the joined count, the missing count and its own countdown.
        Screens.tap(pin.recyclerView, 1);
        // After the sort, row 1 has an open group and row 2 has none.
        View open = pin.recyclerView.findViewHolderForAdapterPosition(1).itemView, none = pin.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("报名1人    还差1人", ((TextView) open.findViewById(R.id.txRemainNum)).getText().toString());
        assertTrue(((TextView) open.findViewById(R.id.countdownView)).getText().toString().contains("天"));
        // A row with no open group shows a zeroed countdown rather than hiding it.
        assertEquals("00:00:00", ((TextView) none.findViewById(R.id.countdownView)).getText().toString());
        Intent detail = shadowOf(pin.getActivity()).getNextStartedActivity();
        assertEquals(PinTuanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the tapped row's id under the key tcy_id.
        assertEquals("1", detail.getStringExtra("tcy_id"));
    }
}
