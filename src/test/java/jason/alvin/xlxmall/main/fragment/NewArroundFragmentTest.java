/*
 * Robolectric tests for the nearby-stores screen. The first hosts NewArroundFragment with city and
 * site 1 and waits for two category tabs and the store of the first tab's child fragment. It then
 * opens the area dialog, taps its second row, and checks that the address label takes that area's
 * name and the child's list empties. The second adds twelve categories to an ArroundTopFragment,
 * recreates the host activity and checks what the restored page shows.
 */
package jason.alvin.xlxmall.main.fragment;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.main.Screens;
import jason.alvin.xlxmall.model.ArroundSort;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** nearby stores by category and area. */
@RunWith(RobolectricTestRunner.class)
public class NewArroundFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void storesOfTheFirstCategoryThenOfTheChosenArea() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city_id", "1").putString("site_id", "1").commit();
        NewArroundFragment nearby = Screens.host(new NewArroundFragment());
        // Marked visible to the user, as a selected tab would be, before its loading is awaited.
        nearby.setUserVisibleHint(true);
        // Tabs are the sub-categories of the first category; the first tab (火锅) lists its stores.
        ServerRule.await(() -> nearby.titleList.size() == 2 && nearby.Viewpager.getAdapter().getCount() == 2);
        assertEquals("火锅", nearby.Indicator.getTabAt(0).getText().toString());
        // The first child in the fragment's page list belongs to the 火锅 tab.
        NewArroundChildFragment hotpot = (NewArroundChildFragment) nearby.list.get(0);
        ServerRule.await(() -> hotpot.storeList.size() == 1);
        assertEquals("巴蜀火锅", hotpot.storeList.get(0).shop_name);

        // The first area after 全部 is not 巴蜀火锅's (西湖区), so it lists no hot pot.
        ServerRule.await(() -> nearby.areaList.size() == 3);
        nearby.getView().findViewById(R.id.layout_sort).performClick();
        // Runs queued main-thread work so the area dialog opened by the click exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView areas = (RecyclerView) nearby.areaDialog.findViewById(R.id.recyclerView);
        // Row 0 is 全部; row 1 is the first real area.
        Screens.tap(areas, 1);
        assertEquals(nearby.areaList.get(1).area_name, nearby.text_address.getText().toString());
        // Relies on the page-1 reply clearing storeList before adding the new, empty, list.
        ServerRule.await(() -> hotpot.storeList.isEmpty());
    }

    @Test
    public void aCategoryPageRecreatedByTheSystemShowsItsCategoriesAgain() throws Exception {
        List<ArroundSort.Data> sorts = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            ArroundSort.Data sort = new ArroundSort.Data();
            sort.cate_name = "类别" + i;
            sorts.add(sort);
        }
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, ArroundTopFragment.newInstance(2, 2, sorts)).commitNow();
        // recreate destroys and rebuilds the activity, so the fragment manager restores the
        // fragment instead of newInstance building it.
        host.recreate();
        ArroundTopFragment page = (ArroundTopFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(2, ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Twelve categories leave a second page of two entries, 类别11 and 类别12.
        assertEquals("类别11", page.getPageItems(2).get(0).cate_name);
    }
}
