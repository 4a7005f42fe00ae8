/*
 * Robolectric tests for CityListActivity against the server provided by ServerRule. The first test
 * listens on the default EventBus for the CityInfo the activity posts, taps the 宁波 row and checks
 * that the activity finishes, that city id and name land in the "location" preferences, and that
 * the posted city matches. The second loads the list once, then makes the city-list route answer
 * with status 500 and opens a second activity. It checks that this one still shows the same four
 * rows and that tapping one still stores the city.
 */
package jason.alvin.xlxmall.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;
import jason.alvin.xlxmall.bean.CityInfo;
import jason.alvin.xlxmall.main.Screens;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import server.Server;

/** choose a city from the server's list; it is stored and announced to the home tab. */
@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {
    /**
     * Gives each test the server whose routes can be replaced through rule.server.
     */
    @Rule
    public final ServerRule rule = new ServerRule();
    private CityInfo chosen;

    /**
     * EventBus calls this for each CityInfo posted while the test is registered; the last one
     * wins.
     */
    @Subscribe
    public void onCity(CityInfo city) {
        chosen = city;
    }

    @Test
    public void chosenCityIsStoredAndAnnounced() throws Exception {
        // Registered before the activity is built, so the city it posts on a tap reaches onCity.
        EventBus.getDefault().register(this);
        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) cities.findViewById(R.id.recyclerView);
        // Rows: header H, 杭州, header N, 宁波.
        ServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Index 3 is 宁波, the row after header H, 杭州 and header N.
        Screens.tap(list, 3);
        assertTrue(cities.isFinishing());
        SharedPreferences location = RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE);
        assertEquals("2", location.getString("city_id", ""));
        assertEquals("宁波", location.getString("city_name", ""));
        assertEquals("宁波", chosen.getCity());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aListTheServerRefusesLeavesTheStoredOneToChooseFrom() throws Exception {
        // This first activity loads the list while the route still answers normally.
        CityListActivity first = Robolectric.buildActivity(CityListActivity.class).setup().get();
        RecyclerView stored = (RecyclerView) first.findViewById(R.id.recyclerView);
        ServerRule.await(() -> stored.getAdapter() != null && stored.getAdapter().getItemCount() == 4);
        AtomicBoolean refused = new AtomicBoolean();
        // From here every city-list request gets status 500; the flag proves the second activity
        // actually asked.
        rule.server.route("/app/index/citylist", p -> {
            refused.set(true);
            return Server.answer(500, "服务器繁忙");
        });
        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class).setup().get();
        ServerRule.await(refused::get);
        // Lets pending work after the refusal finish, so the row count below sees the activity's
        // settled state.
        Start.settle(200);
        RecyclerView list = (RecyclerView) cities.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        Screens.tap(list, 3);
        assertEquals("宁波", RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).getString("city_name", ""));
    }
}
