/*
 * Lists pin-tuans per category in a tab strip and a view pager, with the location stored in shared
 * preferences beforehand. The test waits for the first category's list and checks its default
 * order. It then switches to the sold sort and sees another deal come first. Last, it moves to the
 * second tab, which has no rows.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the pin-tuans of each category as tabs, re-sorted by sales. */
@RunWith(RobolectricTestRunner.class)
public class NewPinTuanListActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static String firstTitle(NewPinTuanListActivity a) {
        // Reads the first child of the first tab's list, which is the first row laid out, so the
        // list must already have rows.
        RecyclerView list = (RecyclerView) a.fragments.get(0).getView().findViewById(R.id.recyclerView);
        return ((TextView) list.getChildAt(0).findViewById(R.id.txTitle)).getText().toString();
    }

    @Test
    public void aCategoryTabListsItsPinTuansAndSoldSortsThemBySales() throws Exception {
        // commit writes synchronously, so the activity built next reads city 1 and area 全部 with id
        // 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city_id", "1").putString("area", "全部").putString("area_id", "0").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPinTuanListActivity.class);
        final NewPinTuanListActivity a = Robolectric.buildActivity(NewPinTuanListActivity.class, intent).setup().get();
        ServerRule.await(() -> ServerRule.shows(a, "休闲娱乐") && ServerRule.shows(a, "四人火锅套餐"));
        assertEquals("老友面双人餐", firstTitle(a));
        a.rbSold.performClick();
        ServerRule.await(() -> ServerRule.shows(a, "四人火锅套餐") && "四人火锅套餐".equals(firstTitle(a)));
        // Both the tab strip and the pager are moved, so the second tab's page is the one shown.
        a.tabLayout.setCurrentTab(1);
        a.viewPager.setCurrentItem(1);
        ServerRule.await(() -> ServerRule.shows(a, "暂无数据"));
    }
}
