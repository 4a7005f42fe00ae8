/*
 * Submits a review for the seeded group-buy order 1003 through CommentTuanActivity. A filled
 * review is trimmed and stored with its score, marks the order with dianping_id 1 and closes the
 * screen. Text of blanks only is refused with a toast, and the order and screen are left as they
 * were.
 */
package jason.alvin.xlxmall.mainorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentTuanActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Both tests share this path: log in, open the review screen for order 1003 with flag tuan,
     * set 4 stars, enter the text and submit.
     */
    private CommentTuanActivity comment(String text) throws Exception {
        rule.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentTuanActivity.class)
                .putExtra("order_id", "1003").putExtra("flag", "tuan").putExtra("shop_name", "老友面馆");
        CommentTuanActivity activity = Robolectric.buildActivity(CommentTuanActivity.class, intent).setup().get();
        ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) activity.findViewById(R.id.edit_Comment)).setText(text);
        activity.findViewById(R.id.btn_Comment).performClick();
        // Waits for any toast. Success and refusal both show one, so each caller then checks which
        // text it got.
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        return activity;
    }

    private JsonObject order() {
        return rule.server.store.find("deal_orders", "order_id", "1003");
    }

    @Test
    public void commentWithoutPhotosIsSavedAndClosesTheScreen() throws Exception {
        CommentTuanActivity activity = comment(" 锅底很香，服务周到 ");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(1, order().get("dianping_id").getAsInt());
        com.google.gson.JsonArray mine = rule.server.store.data.getAsJsonObject("mine").getAsJsonArray("comments");
        // The new review is the last entry of the mine.comments array.
        JsonObject written = mine.get(mine.size() - 1).getAsJsonObject();
        assertEquals("锅底很香，服务周到", written.get("contents").getAsString());
        // The 4-star rating is stored as the float text 4.0.
        assertEquals("4.0", written.get("score").getAsString());
    }

    @Test
    public void emptyCommentIsRefusedAndTheScreenStays() throws Exception {
        CommentTuanActivity activity = comment("  ");
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // dianping_id staying 0 shows no review was recorded for the order.
        assertEquals(0, order().get("dianping_id").getAsInt());
    }
}
