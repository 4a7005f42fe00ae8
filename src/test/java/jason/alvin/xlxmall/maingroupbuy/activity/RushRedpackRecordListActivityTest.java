/*
 * Checks the red-packet records for ha_id 1. The buyers list shows a buyer and an amount. The
 * comment screen, opened with the same extra, lists the seeded comment. Posting a new comment
 * stores it under the logged-in user and shows it in the list.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RushRedpackRecordListActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void buyersShowAndAPostedCommentIsStoredAndListed() throws Exception {
        rule.logIn();
        Intent intent = new Intent().putExtra("ha_id", "1");
        RushRedpackRecordListActivity records = Robolectric.buildActivity(RushRedpackRecordListActivity.class, intent).setup().get();
        ServerRule.await(() -> ServerRule.shows(records, "阿明") && ServerRule.shows(records, "¥5.00"));

        // The same intent, still carrying ha_id 1, starts the comment screen for the same red
        // packet.
        RushRedPackCommentActivity comments = Robolectric.buildActivity(RushRedPackCommentActivity.class, intent).setup().get();
        ServerRule.await(() -> ServerRule.shows(comments, "手快有手慢无"));
        comments.editComment.setText("下次一定抢到");
        comments.findViewById(R.id.btn_GoComment).performClick();
        // the box still holds the text until the answer comes: wait for the answer first
        ServerRule.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        ServerRule.await(() -> ServerRule.shows(comments, "下次一定抢到"));
        // One seeded comment plus the posted one. The second record carries the logged-in user's
        // nickname, which ties it to the author.
        assertEquals(2, rule.server.store.list("hongbao_comments").size());
        assertTrue(rule.server.store.list("hongbao_comments").get(1).toString().contains("小林"));
    }
}
