/*
 * Tests the wallet screen's balances and rows, then its detail history and category filter. The
 * detail screen is built from the intent the toolbar button started; the filter dialog is driven
 * by a real touch on its category list through tap(), and the history list is checked after the
 * filtered reply arrives.
 */
package jason.alvin.xlxmall.maincenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import jason.alvin.xlxmall.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void walletShowsTheBalanceAndTheHistoryFiltersByCategory() throws Exception {
        rule.logIn();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The total shows only after the wallet reply, so the other balances are read after this
        // wait.
        ServerRule.await(() -> "100.00".equals(wallet.txTotalMoney.getText().toString()));
        assertEquals("12.50", wallet.txShareMoney.getText().toString());
        assertEquals("8.00", wallet.txRecommendMoney.getText().toString());
        // The row's own label is the failure message, so a missing row is named.
        for (String row : new String[]{"我的钱包", "二维码支付", "我的银行卡", "提现", "支付设置"}) assertTrue(row, ServerRule.shows(wallet, row));

        wallet.toolbarFunc.performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        WalletDetailActivity detail = Robolectric.buildActivity(WalletDetailActivity.class, intent).setup().get();
        // Both the history and the category list must have loaded before the filter can be opened
        // and tapped.
        ServerRule.await(() -> detail.adapter.getData().size() == 2 && detail.sortAdapter != null);
        assertEquals("消费", detail.adapter.getData().get(0).type);

        detail.toolbarFunc.performClick();
        assertTrue(detail.filterDialog.isShowing());
        // Position 1 in the category list is the one that keeps the single 充值 entry of 150.00.
        tap(detail.sortRecyclerView, 1);
        assertFalse(detail.filterDialog.isShowing());
        ServerRule.await(() -> detail.adapter.getData().size() == 1);
        assertEquals("充值", detail.adapter.getData().get(0).type);
        assertEquals("150.00", detail.adapter.getData().get(0).money);
    }

    /** A finger tap on the row at that adapter position. */
    static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + 5, y = (row.getTop() + row.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
