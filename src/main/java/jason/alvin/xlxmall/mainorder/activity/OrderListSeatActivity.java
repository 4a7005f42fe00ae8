/*
 * Fills in the tabbed order screen for table and food orders: five status tabs, the title, one
 * fragment a tab and a SeatFoodRefreshEvent carrying the visible tab's index.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.SeatFoodRefreshEvent;
import jason.alvin.xlxmall.mainorder.fragment.OrderListSeatFragment;

/**
 * My table and food orders, one OrderListSeatFragment a status tab.
 */
public class OrderListSeatActivity extends OrderTabsActivity {

    @Override
    String[] tabTitles() {
        // Five titles give five tabs, so fragment(int) is called with 0 to 4, and 退款/售后 is status
        // 4.
        return new String[]{"全部", "待付款", "待使用", "已使用", "退款/售后"};
    }

    @Override
    int titleRes() {
        return R.string.Order_MySeat;
    }

    @Override
    Fragment fragment(int status) {
        // The tab index is the status sent to the server.
        return OrderListSeatFragment.newInstance(status);
    }

    /**
     * A new listener is built on each call, but the base class asks only once, in initView, and
     * passes it this activity.
     */
    @Override
    View.OnClickListener backListener() {
        return new OrderListSeatBackListener(this);
    }

    @Override
    OnTabSelectListener tabListener() {
        return new OrderListSeatTabListener(this);
    }

    @Override
    Object refreshEvent(int currentTab) {
        // Returning from an order screen reloads the shown tab.
        return new SeatFoodRefreshEvent(currentTab);
    }
}
