/*
 * With a city and coordinates stored, opens MainDingActivity and checks that its default order
 * puts the nearest restaurant first, that sorting by sales changes the first row, and that a
 * tapped row starts a screen with its shop_id. It then searches by keyword through
 * SearchKeyWordsActivity and checks the filtered list and the search hint.
 */
package jason.alvin.xlxmall.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** table-booking restaurants of the city, sorted and searched. */
@RunWith(RobolectricTestRunner.class)
public class MainDingActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void restaurantsSortBySalesOpenTheTappedOneAndFilterByKeyword() throws Exception {
        // Written before the activity is built so its first requests use this city and position.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city_id", "1").putString("lat", "30.256").putString("lng", "120.166").commit();
        MainDingActivity ding = Robolectric.buildActivity(MainDingActivity.class).setup().get();
        // Nearest first: 老友面馆 is next to the user.
        ServerRule.await(() -> ding.listData.size() == 2 && ding.menuCateList.size() == 2 && ding.shopList.size() == 2);
        assertEquals("老友面馆", ding.listData.get(0).shop_name);
        ding.rbSold.performClick();
        ServerRule.await(() -> "巴蜀火锅".equals(ding.listData.get(0).shop_name));
        ServerRule.tap(ding.recyclerView, 1); // the header is row 0
        // getNextStartedActivity removes the intent it returns, so the next call below gets the
        // search screen's intent.
        assertEquals("2", shadowOf(ding).getNextStartedActivity().getStringExtra("shop_id")); // 巴蜀火锅

        ding.findViewById(R.id.layout_search).performClick();
        // The search activity is built from the intent ding started, as the system would build it.
        SearchKeyWordsActivity search = Robolectric.buildActivity(SearchKeyWordsActivity.class, shadowOf(ding).getNextStartedActivity()).setup().get();
        search.editSearch.setText("老友");
        search.findViewById(R.id.txSearch).performClick();
        // Idle runs the click's posted work before await starts polling.
        shadowOf(Looper.getMainLooper()).idle();
        // Done when the search screen has closed and ding has reloaded with one match.
        ServerRule.await(() -> search.isFinishing() && ding.listData.size() == 1);
        assertEquals("老友面馆", ding.listData.get(0).shop_name);
        assertEquals("老友", ding.tx_keyWords.getHint().toString());
    }
}
