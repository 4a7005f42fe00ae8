/*
 * Checks the list of open group buys for deal 1. A second group with three members is added, and
 * only one group is expected to show, with a text telling how many people it still lacks. Tapping
 * that row must start the join screen for group 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.mainsamecity.activity.PinTuanDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupBuyPinListActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void openGroupsOfTheDealShowWhatTheyMissAndOneOpensToJoin() throws Exception {
        // A deep copy of group 1 gets id 2 and three members. The single-row assertion below shows
        // this filled copy is left out of the list.
        JsonObject full = rule.server.store.find("pintuans", "tcy_id", "1").deepCopy();
        JsonArray members = new JsonArray();
        for (String m : new String[]{"9", "1", "2"}) members.add(m);
        full.addProperty("tcy_id", "2");
        full.add("members", members);
        rule.server.store.list("pintuans").add(full);

        GroupBuyPinListActivity pins = Robolectric.buildActivity(GroupBuyPinListActivity.class, new Intent().putExtra("tuan_id", "1")).setup().get();
        // Waiting for a member's name means the list answer has been bound before rows are
        // counted.
        ServerRule.await(() -> ServerRule.shows(pins, "阿明"));
        assertEquals(1, pins.adapter.getData().size());
        assertTrue(ServerRule.shows(pins, "还差1人，剩余  "));

        // The click must carry tcy_id 1, the group that is still open.
        ServerRule.tap(pins.recyclerView, 0);
        Intent join = shadowOf(pins).getNextStartedActivity();
        assertEquals(PinTuanDetailActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("1", join.getStringExtra("tcy_id"));
    }
}
