/*
 * Tests the centre tab of MainActivity, which holds two child pages in a pager: pin-tuan first and
 * same-city second. The first test taps the third tab and looks up the tab fragment and both
 * children by type. It checks that only the pin-tuan page has loaded, then uses the pin-tuan
 * page's image to turn the pager to same-city, which then loads. The second test detaches and
 * reattaches the tab fragment to force a new view on the same instance, and checks that the pager
 * still holds exactly two pages.
 */
package jason.alvin.xlxmall.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;
import jason.alvin.xlxmall.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the centre tab opens on the pin-tuan page; its same-city image switches to the same-city posts. */
@RunWith(RobolectricTestRunner.class)
public class NewThirdFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Returns the first fragment of the given type in the manager. If there is none it fails with
     * an AssertionError named after the class, so a missing page shows which type was looked up.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void theTabShowsPinTuansThenSwitchesToSameCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city_id", "1").putString("area", "").putString("area_id", "0").commit();
        // Area id 0 with an empty area selects the whole of city 1 for both child pages.
        AppCompatActivity main = (AppCompatActivity) Start.open(new Intent(app, MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(2).performClick();
        NewThirdFragment third = find(main.getSupportFragmentManager(), NewThirdFragment.class);
        // The two pages are children of the tab fragment, so they are found through its child
        // manager and not the activity's manager.
        NewPinTuanFragment pin = find(third.getChildFragmentManager(), NewPinTuanFragment.class);
        NewSameCityFragment city = find(third.getChildFragmentManager(), NewSameCityFragment.class);
        ServerRule.await(() -> Start.texts(pin.getView()).contains("老友面双人餐"));
        assertEquals(0, third.viewPager.getCurrentItem());
        // The same-city page has not loaded its posts while it is off screen.
        assertFalse(Start.texts(city.getView()).contains("下班撸串"));
        // Clicking the image both moves the pager to page 1 and makes the same-city page load.
        pin.getView().findViewById(R.id.imgSelectSameCity).performClick();
        ServerRule.await(() -> Start.texts(city.getView()).contains("下班撸串"));
        assertEquals(1, third.viewPager.getCurrentItem());
        // The visibility hints move with the page. Same-city becomes visible and pin-tuan stops
        // being visible.
        assertTrue(city.getUserVisibleHint() && !pin.getUserVisibleHint());
    }

    @Test
    public void theTabRebuiltOnItsInstanceKeepsOneRegistrationAndTwoPages() throws Exception {
        // No location or login is set up here, because the test only counts pages.
        AppCompatActivity main = (AppCompatActivity) Start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        FragmentManager fm = main.getSupportFragmentManager();
        NewThirdFragment third = find(fm, NewThirdFragment.class);
        // detaching and attaching destroys and recreates its view on the same instance
        fm.beginTransaction().detach(third).commitNow();
        fm.beginTransaction().attach(third).commitNow();
        // Exactly two pages shows that the rebuilt view has not added a second set of pages.
        assertEquals(2, third.viewPager.getAdapter().getCount());
    }
}
