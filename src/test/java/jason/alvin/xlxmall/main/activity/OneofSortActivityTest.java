/*
 * Robolectric test for OneofSortActivity, opened from source 1 with category 全部 in city 1 and site
 * 1. It waits for three stores, picks the first area (two stores plus a district list), then picks
 * that area's first district. Next it picks the second area and checks that only that area's one
 * store, 巴蜀火锅, is listed, so the earlier area's district filter is not carried over.
 */
package jason.alvin.xlxmall.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the stores of a category, narrowed by area and business district from the drop-down menu. */
@RunWith(RobolectricTestRunner.class)
public class OneofSortActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void anotherAreaDropsTheDistrictOfTheOldOne() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city_id", "1").putString("site_id", "1").commit();
        OneofSortActivity sort = Robolectric.buildActivity(OneofSortActivity.class,
                new Intent().putExtra("source", 1).putExtra("cate_name", "全部")).setup().get();
        ServerRule.await(() -> sort.centerAdapter != null && sort.storeList.size() == 3);
        sort.areaListView.performItemClick(null, 0, 0);
        ServerRule.await(() -> !sort.businessData.isEmpty() && sort.storeList.size() == 2);
        // The old list object is kept so that the district click can be detected by storeList
        // being replaced, whatever its new size.
        List<?> areaStores = sort.storeList;
        sort.businessListView.performItemClick(null, 0, 0);
        ServerRule.await(() -> sort.storeList != areaStores);
        // 西湖区 has no 湖滨: its own store is listed.
        sort.areaListView.performItemClick(null, 1, 1);
        ServerRule.await(() -> sort.storeList.size() == 1);
        assertEquals("巴蜀火锅", sort.storeList.get(0).shop_name);
    }
}
