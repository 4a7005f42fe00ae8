/*
 * Tests the orders tab inside a real MainActivity over ServerRule data. A helper switches to the
 * tab and returns its fragment. The tests cover the recent vouchers and a refund, deleting and
 * paying unpaid vouchers from the list or the unpaid page, the logged-out prompt, and a touch on
 * the mall orders row. Server effects are checked by reading rows from rule.server.store after the
 * screen reports success.
 */
package jason.alvin.xlxmall.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.ServerRule;
import jason.alvin.xlxmall.Start;
import jason.alvin.xlxmall.main.Screens;
import jason.alvin.xlxmall.main.activity.MainActivity;
import jason.alvin.xlxmall.maincenter.activity.SignUpSelectActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderGroupBuyActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderMyMallActivity;
import jason.alvin.xlxmall.maingroupbuy.activity.OrderResult_GroupBuyDetailActivity;
import jason.alvin.xlxmall.maingroupbuy.activity.SubmitComboFoodsOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** the orders tab of the main screen: the latest vouchers, refunding one, paying the unpaid one; logged out, the log-in. */
@RunWith(RobolectricTestRunner.class)
public class FourthFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Clicks the 订单 text and then empties the queue of started intents. Later
     * getNextStartedActivity calls then return only what the test caused. It throws if no
     * FourthFragment is attached.
     */
    private FourthFragment open(MainActivity main) {
        Start.click(main.getWindow().getDecorView(), "订单");
        while (shadowOf(main).getNextStartedActivity() != null) ; // what the start itself opened
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FourthFragment) return (FourthFragment) f;
        throw new AssertionError("no orders tab");
    }

    @Test
    public void recentVouchersAndARefund() throws Exception {
        rule.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FourthFragment tab = open(main);
        ServerRule.await(() -> ServerRule.shows(main, "申请退款") && ServerRule.shows(main, "购物码：83920175"));
        // Row 2 holds order 1002; its detail and refund buttons are tapped below.
        assertEquals("1002", tab.orders.get(2).order_id);
        // Tapping the row's layDetails child opens the order's detail with its id.
        Screens.tap(tab.recyclerView, 2, R.id.layDetails);
        assertEquals("1002", shadowOf(main).getNextStartedActivity().getStringExtra("order_id"));
        Screens.tap(tab.recyclerView, 2, R.id.btn_red);
        Start.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Success is the toast plus the refund button leaving the list.
        ServerRule.await(() -> "申请退款成功".equals(ShadowToast.getTextOfLatestToast()) && !ServerRule.shows(main, "申请退款"));
        // Reading the server row proves the refund was stored, not only shown.
        assertEquals(4, rule.server.store.find("deal_orders", "order_id", "1002").get("zhuangtai").getAsInt());
    }

    @Test
    public void deletingTheSecondUnpaidVoucherAndPayingTheFirstAgain() throws Exception {
        String auth = rule.logIn();
        // Two tuan_pay calls add two unpaid orders after the six seeded ones, ids 7 and 8. The
        // list shows them at rows 1 and 0.
        for (int i = 0; i < 2; i++) rule.call("/app/payment/tuan_pay", "authcode", auth, "tuan_id", "1", "num", "1", "code", "sybweixinapp");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FourthFragment tab = open(main);
        // Three orders and a pay button mean the new unpaid vouchers have loaded.
        ServerRule.await(() -> tab.orders.size() == 3 && ServerRule.shows(main, "去支付"));
        // The new orders must show a price, not the text "null".
        assertFalse(ServerRule.shows(main, "¥null"));
        // btn_white1 on row 1 deletes order 7; once the confirm is done, seeded order 1004 moves
        // up into that row.
        Screens.tap(tab.recyclerView, 1, R.id.btn_white1);
        Start.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ServerRule.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && "1004".equals(tab.orders.get(1).order_id));
        assertEquals(null, rule.server.store.find("deal_orders", "order_id", "7")); // after the six seeded

        Screens.tap(tab.recyclerView, 0, R.id.btn_red);
        // Row 0's pay button starts the pay screen for order 8, which the test builds from the
        // recorded intent.
        SubmitComboFoodsOrderActivity pay = (SubmitComboFoodsOrderActivity) Start.open(shadowOf(main).getNextStartedActivity());
        ServerRule.await(() -> ServerRule.shows(pay, "老友面双人餐") && ServerRule.shows(pay, "确认支付 ¥28.0"));
        // Row 4 of the pay screen's list picks the payment way before confirming. The balance goes
        // from 100.00 to 100.00 - 28.00 = 72.00.
        ServerRule.tap(pay.findViewById(R.id.recyclerView), 4);
        pay.findViewById(R.id.btn_ConfirmPay).performClick();
        // Finishing the pay screen signals that payment completed.
        ServerRule.await(pay::isFinishing);
        assertEquals("1", rule.server.store.find("deal_orders", "order_id", "8").get("paid").getAsString());
        assertEquals("72.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());
        // a later order takes a new id, not the paid order's
        assertEquals("9", rule.call("/app/payment/tuan_pay", "authcode", auth, "tuan_id", "1", "num", "1", "code", "sybweixinapp").getAsJsonObject("list").get("order_id").getAsString());
    }

    @Test
    public void theSeededUnpaidVoucherPaysFromTheBalance() throws Exception {
        rule.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FourthFragment tab = open(main);
        // The wait-pay entry opens OrderGroupBuyActivity, which the test builds from the recorded
        // intent.
        tab.layOrderWaitPay.performClick();
        OrderGroupBuyActivity unpaid = (OrderGroupBuyActivity) Start.open(shadowOf(main).getNextStartedActivity());
        ServerRule.await(() -> ServerRule.shows(unpaid, "去支付"));
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the page at position 1, which holds the unpaid list.
        Fragment page = unpaid.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        Screens.tap((RecyclerView) page.getView().findViewById(R.id.recyclerView), 0, R.id.btn_red);
        SubmitComboFoodsOrderActivity pay = (SubmitComboFoodsOrderActivity) Start.open(shadowOf(unpaid).getNextStartedActivity());
        ServerRule.await(() -> ServerRule.shows(pay, "老友面双人餐") && ServerRule.shows(pay, "确认支付 ¥28.0"));
        ServerRule.tap(pay.findViewById(R.id.recyclerView), 4);
        pay.findViewById(R.id.btn_ConfirmPay).performClick();
        ServerRule.await(pay::isFinishing);
        // Paying from this page goes on to the order result screen.
        assertEquals(OrderResult_GroupBuyDetailActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Seeded order 1001 is paid, and the balance again drops from 100.00 by 28.00 to 72.00.
        assertEquals("1", rule.server.store.find("deal_orders", "order_id", "1001").get("paid").getAsString());
        assertEquals("72.00", rule.server.store.find("users", "user_id", "1").get("money").getAsString());
    }

    @Test
    public void loggedOutTheTabAsksToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FourthFragment tab = open(main);
        // Without logIn, the tab shows the log-in prompt.
        assertEquals("您还没有登录，点我登录", tab.txMore.getText().toString());
        tab.layOrderMore.performClick();
        assertEquals(SignUpSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapOnTheMallOrdersWordOpensThem() {
        rule.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FourthFragment tab = open(main);
        assertTrue(ServerRule.shows(main, "商城订单"));
        View page = tab.getView(), row = tab.layOrderMyMall;
        // y is the row's vertical middle and x 5 is near its left end, where the word 商城订单 sits.
        float y = (row.getTop() + row.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go through the fragment's root view, so normal touch dispatch decides which
        // view gets the click.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5, y, 0));
        // A View posts its click on ACTION_UP, so the looper must idle before the started activity
        // is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OrderMyMallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
