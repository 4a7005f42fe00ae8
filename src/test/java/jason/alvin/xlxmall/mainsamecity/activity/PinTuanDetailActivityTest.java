package jason.alvin.xlxmall.mainsamecity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J30: a pin-tuan's deal, joiners and comments; a comment is stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class PinTuanDetailActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void showsTheGroupAndItsJoinersAndACommentIsStored() throws Exception {
        rule.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinTuanDetailActivity.class).putExtra("tcy_id", "1");
        final PinTuanDetailActivity a = Robolectric.buildActivity(PinTuanDetailActivity.class, intent).setup().get();
        ServerRule.await(() -> ServerRule.shows(a, "1人已拼，还差1人"));
        assertTrue(ServerRule.shows(a, "老友面双人餐") && ServerRule.shows(a, "¥22.00") && ServerRule.shows(a, "阿明"));
        SameCityDetailActivityTest.click(a.btnFunc2);
        a.editComment.setText("还差两人，快来");
        SameCityDetailActivityTest.click(a.btnGoComment);
        ServerRule.await(() -> ServerRule.shows(a, "1条评论") && ServerRule.shows(a, "还差两人，快来"));
        assertEquals("", a.editComment.getText().toString());
        assertEquals("还差两人，快来", rule.server.store.list("pintuan_comments").get(0).getAsJsonObject().get("contents").getAsString());
    }
}
