/*
 * Starts the comment list for shop 1 and checks that both seeded comments load, that the first row
 * shows its text and that the toolbar carries the list's title.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void storeCommentsShowInTheList() throws Exception {
        // The flag extra set to shop, together with shop_id, is what the activity is given to list
        // that store's comments.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class)
                .putExtra("flag", "shop").putExtra("shop_id", "1");
        CommentListActivity comments = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        ServerRule.await(() -> comments.adapter.getData().size() == 2);
        // The RecyclerView gets no real layout pass here, so it is measured and laid out by hand
        // at 480 by 800. Without this, findViewHolderForAdapterPosition would find no holder.
        comments.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        comments.recyclerView.layout(0, 0, 480, 800);
        TextView first = comments.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tx_CommentContent);
        assertEquals("红烧肉很正宗，环境也不错", first.getText().toString());
        assertEquals("评价", comments.toolbarTitle.getText().toString());
    }
}
