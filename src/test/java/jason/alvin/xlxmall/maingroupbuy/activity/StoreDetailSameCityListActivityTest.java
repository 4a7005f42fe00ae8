/*
 * Opens store 2's same-city list and checks that only that store's invitations appear. Tapping the
 * first row must start SameCityDetailActivity carrying invitation 101.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store's same-city list: the invitations made at that store, and a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailSameCityListActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void theStoresInvitationsShowAndOneOpens() throws Exception {
        StoreDetailSameCityListActivity a = Robolectric.buildActivity(StoreDetailSameCityListActivity.class,
                new Intent().putExtra("shop_id", "2")).setup().get();
        ServerRule.await(() -> ServerRule.shows(a, "周六一起吃火锅"));
        // An invitation seeded for another store must be absent, so the list is filtered by the
        // shop_id extra.
        assertFalse(ServerRule.shows(a, "下班撸串"));
        ServerRule.tap(a.recyclerView, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SameCityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Invitation 101 is the one seeded at store 2, the same id the collection test relies on.
        assertEquals("101", detail.getStringExtra("tcy_id"));
    }
}
