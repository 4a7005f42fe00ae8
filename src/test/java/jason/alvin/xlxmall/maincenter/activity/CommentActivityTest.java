/*
 * Writes a comment on a used deal order, then checks that the comments screen lists it and shows
 * it again after the user moves away and back. CommentTuanActivity is opened on order 1003 with
 * the tuan flag. After it finishes, CommentActivity is expected to show the new comment next to an
 * existing one. The test taps the 约会 tab and then the 商品 tab, drawing frames after each tap so the
 * pager settles. It then expects the comment to be shown again.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static jason.alvin.xlxmall.maincenter.activity.MeCenterTest.texts;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;
import jason.alvin.xlxmall.mainorder.activity.CommentTuanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** my comments list the comment just written on a used deal order, and a tab shows its list again when the user comes back to it. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void theDealsTabListsTheCommentWrittenOnAnOrderAndShowsItAgainOnComingBack() throws Exception {
        rule.logIn();
        // The flag "tuan" makes the comment screen treat order 1003 as a deal order.
        CommentTuanActivity comment = Robolectric.buildActivity(CommentTuanActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentTuanActivity.class)
                .putExtra("order_id", "1003").putExtra("flag", "tuan")).setup().get();
        ((EditText) comment.findViewById(R.id.edit_Comment)).setText("面条筋道，汤头鲜");
        comment.findViewById(R.id.btn_Comment).performClick();
        // The screen finishes once the comment has been accepted, so the comments screen below is
        // built after the server has stored it.
        ServerRule.await(comment::isFinishing);
        final CommentActivity screen = Robolectric.buildActivity(CommentActivity.class).setup().get();
        ServerRule.await(() -> texts(screen).contains("面条筋道，汤头鲜"));
        // The comment from the store's seed data is listed beside the new one.
        assertTrue(texts(screen).contains("老友面双人餐分量足，味道好"));
        // The test taps 约会 and then 商品, so the deals tab's page is left and then returned to.
        Start.click(screen.getWindow().getDecorView(), "约会");
        slide(screen);
        Start.click(screen.getWindow().getDecorView(), "商品");
        slide(screen);
        // The new comment must be shown again after the return.
        ServerRule.await(() -> texts(screen).contains("面条筋道，汤头鲜"));
    }

    /** Draws the screen as its pages slide, so the pager settles on the tapped tab's page. */
    private static void slide(CommentActivity screen) throws InterruptedException {
        // The bitmap size is 480 by 2000 and serves only as a drawing target. Its contents are
        // never read.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 2000, android.graphics.Bitmap.Config.ARGB_8888));
        // Fifty draws with Start.settle(20) between them let the scroll animation run to the end.
        for (int i = 0; i < 50; i++, Start.settle(20)) screen.getWindow().getDecorView().draw(canvas);
    }
}
