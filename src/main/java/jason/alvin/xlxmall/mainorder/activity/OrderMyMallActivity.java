/*
 * Fills in the tabbed order screen for mall orders: five status tabs, the title, one fragment a
 * tab and an OrderChangedEvent carrying the visible tab's index.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.OrderChangedEvent;
import jason.alvin.xlxmall.mainorder.fragment.OrderMyMallFragment;

/**
 * My mall orders, one OrderMyMallFragment a status tab.
 */
public class OrderMyMallActivity extends OrderTabsActivity {

    @Override
    String[] tabTitles() {
        // The length of this array sets the tab count, so fragment(int) receives 0 to 4, and 待发货
        // is status 2.
        return new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    }

    @Override
    int titleRes() {
        return R.string.Order_MyMall;
    }

    @Override
    Fragment fragment(int status) {
        // The tab index is the status sent to the server.
        return OrderMyMallFragment.newInstance(status);
    }

    /**
     * Both listeners are built around this activity, and the base class asks for each one once
     * while building the screen.
     */
    @Override
    View.OnClickListener backListener() {
        return new OrderMyMallBackListener(this);
    }

    @Override
    OnTabSelectListener tabListener() {
        return new OrderMyMallTabListener(this);
    }

    @Override
    Object refreshEvent(int currentTab) {
        // Returning from an order screen reloads the shown tab.
        return new OrderChangedEvent(currentTab);
    }
}
