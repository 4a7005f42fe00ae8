/*
 * Drives the home fragment against the test server, from a startup with no location fix to
 * choosing another city and using the feed. setUp grants the location and storage permissions,
 * hosts the fragment and waits until the fallback city has been shown and the feed has loaded.
 * Both tests depend on that state. The city test follows the location preferences and the city
 * list screen, and the feed test checks the feed adapter's rows and the screens its rows open.
 */
package jason.alvin.xlxmall.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;
import jason.alvin.xlxmall.main.Screens;
import jason.alvin.xlxmall.main.activity.CityListActivity;
import jason.alvin.xlxmall.main.activity.MainDingActivity;
import jason.alvin.xlxmall.main.activity.RushPurchaseActivity;
import jason.alvin.xlxmall.model.AllSort;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Locating and choosing a city; the home feed (its flash-sale row opens the flash sale). */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {
    /**
     * The rule supplies the server that the app's requests reach, along with its store and the
     * await helper the tests use for asynchronous work.
     */
    @Rule
    public final ServerRule rule = new ServerRule();
    private NewHomeFragment home;

    @Before
    public void setUp() throws Exception {
        // The permissions are granted before the fragment is hosted, so its startup is not stopped
        // at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The await below needs both conditions: the city label must read the fallback city, and
        // newHome must be non-null, which shows the feed response has been parsed.
        home = Screens.host(NewHomeFragment.newInstance());
        // No location fix: the server finds no city at 0,0, so the app's default city (杭州) is taken.
        ServerRule.await(() -> "杭州".equals(home.textAddress.getText().toString()) && home.newHome != null);
    }

    /**
     * This is the same preferences file the app writes its chosen city into, so the tests read the
     * stored city_id from here.
     */
    private static SharedPreferences location() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE);
    }

    @Test
    public void noFixFallsBackToDefaultCityThenChosenCityIsStoredAndLoaded() throws Exception {
        // The fallback city has already been stored with id "1" by the time setUp finishes.
        assertEquals("1", location().getString("city_id", ""));
        home.layoutCity.performClick();
        // Tapping the city area only starts CityListActivity. The intent it started is taken here
        // and used to build that screen.
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, next).setup().get();
        // Rows: header H, 杭州, header N, 宁波.
        RecyclerView list = (RecyclerView) cities.findViewById(R.id.recyclerView);
        // The count must reach all four rows, headers included, before row 3 can be tapped.
        ServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Position 3 is 宁波, the fourth row after header H (0), 杭州 (1) and header N (2).
        Screens.tap(list, 3);
        assertTrue(cities.isFinishing());
        // Choosing a city writes its id straight away, and 宁波 is stored as "2".
        assertEquals("2", location().getString("city_id", ""));
        // The home page reloads for the new city. Its label, banner tags and table-booking list
        // all change to the 宁波 data.
        ServerRule.await(() -> "宁波".equals(home.textAddress.getText().toString()) && home.tagList.contains("http://img.example/ad/gl1.png"));
        ServerRule.await(() -> home.newHome.list.ding.dinglist.size() == 1 && "宁波汤圆馆".equals(home.newHome.list.ding.dinglist.get(0).shop_name));
    }

    @Test
    public void feedShowsCategoriesBannerAndSectionsAndOpensTableBookingAndTheFlashSale() throws Exception {
        // The wait covers one category pager page and one banner image.
        ServerRule.await(() -> home.fragments.size() == 1 && home.tagList.size() == 1);
        // The first category is moved to the end of the pager.
        assertEquals("美食", ((AllSort.Data) home.sortList.get(home.sortList.size() - 1)).cate_name);
        // Rows: header, flash sale, pin-tuan, same-city, table booking, one per hot category (美食, 休闲娱乐).
        assertEquals(7, home.adapter.getItemCount());
        assertEquals("老友面馆", home.newHome.list.ding.dinglist.get(0).shop_name);
        // Position 4 is the table-booking row, counting header 0, flash sale 1, pin-tuan 2 and
        // same-city 3. Only the image with id imgDing inside that row is tapped.
        Screens.tap(home.recyclerView, 4, R.id.imgDing);
        assertEquals(MainDingActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // The flash-sale row shows the running slot's deal until the next slot and opens the flash sale.
        List<String> rush = Start.texts(home.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        // The message includes the whole list of texts, so a failure shows what the row actually
        // displayed.
        assertTrue(rush.toString(), rush.containsAll(Arrays.asList("距离结束还有", "下一场 20:00 开始", "¥28.00", "¥40.00")));
        Screens.tap(home.recyclerView, 1, R.id.layAllRush);
        assertEquals(RushPurchaseActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
