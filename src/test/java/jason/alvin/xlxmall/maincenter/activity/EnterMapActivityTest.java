/*
 * Tests the map picker's fallback when no map is available. It offers the last located point from
 * the location preferences as latitude and longitude labels. Confirming finishes the screen and
 * posts a MapPickedEvent, which the test receives through its own subscriber method.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import jason.alvin.xlxmall.bean.address.MapPickedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnterMapActivityTest {
    /**
     * Stays null unless onPicked runs while the test is registered.
     */
    private MapPickedEvent picked;

    /**
     * EventBus finds this method by its annotation once the test instance is registered.
     */
    @Subscribe
    public void onPicked(MapPickedEvent event) {
        picked = event;
    }

    @Test
    public void withNoMapTheLastLocatedPointIsOfferedAndConfirmed() {
        // The coordinates are committed before the screen is built, because it reads them while
        // starting.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("lat", "30.25").putString("lng", "120.16").commit();
        EnterMapActivity map = Robolectric.buildActivity(EnterMapActivity.class).setup().get();
        assertEquals("纬度：30.25", map.txLat.getText().toString());
        assertEquals("经度：120.16", map.txLng.getText().toString());
        // The subscriber is registered only around the click, so only the event that the confirm
        // posts is recorded. With EventBus's default posting mode it is delivered before
        // unregister runs.
        EventBus.getDefault().register(this);
        map.btnOK.performClick();
        EventBus.getDefault().unregister(this);
        assertTrue(map.isFinishing());
        // Only the longitude is checked, and it must equal the stored 120.16 exactly, with a delta
        // of 0.
        assertEquals(120.16, picked.getLng(), 0);
    }
}
