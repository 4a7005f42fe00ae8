/*
 * Covers the home search screen with city 1 and site 1 stored. An empty keyword only shows a toast
 * and starts nothing. A keyword starts OneofSortActivity, which the test builds from the recorded
 * intent to check the stores it finds. A fresh search screen then lists that keyword in its
 * history.
 */
package jason.alvin.xlxmall.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** search stores and deals by keyword, from the home tab's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchStoreTuansActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void keywordFindsStoresByNameOrDealAndIsKept() throws Exception {
        // Both ids are committed before the screen is built, since the search reads them from the
        // "location" preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city_id", "1").putString("site_id", "1").commit();
        SearchStoreTuansActivity search = Robolectric.buildActivity(SearchStoreTuansActivity.class,
                new Intent().putExtra("source", 1)).setup().get();
        // An empty keyword only asks for one.
        search.findViewById(R.id.txSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        // No recorded intent confirms that the blank search navigated nowhere.
        assertNull(shadowOf(search).getNextStartedActivity());

        search.editSearch.setText("套餐");
        search.findViewById(R.id.txSearch).performClick();
        // Robolectric only records the started intent; building the result screen from it hands
        // over the keyword extra as a real start would.
        OneofSortActivity result = Robolectric.buildActivity(OneofSortActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals("套餐", result.tx_keyWords.getText().toString());
        // Only 巴蜀火锅 sells a deal named 套餐.
        ServerRule.await(() -> result.storeAdapter.getData().size() == 1);
        assertEquals("巴蜀火锅", result.storeList.get(0).shop_name);
        // The keyword is kept in the history a new search screen lists.
        SearchStoreTuansActivity again = Robolectric.buildActivity(SearchStoreTuansActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("套餐", again.keywords.get(0));
    }
}
