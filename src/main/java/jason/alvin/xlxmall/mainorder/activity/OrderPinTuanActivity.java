/*
 * Fills in the tabbed order screen for pin-tuan orders. Unlike the other order screens, its
 * fragments are also given this activity, and its refresh event numbers tabs from 1.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.PinTuanChangedEvent;
import jason.alvin.xlxmall.mainorder.fragment.OrderPinTuanFragment;

/**
 * My pin-tuan orders, one OrderPinTuanFragment a status tab.
 */
public class OrderPinTuanActivity extends OrderTabsActivity {

    @Override
    String[] tabTitles() {
        // The five titles make fragment(int) receive 0 to 4, and 拼团中 is status 2.
        return new String[]{"全部", "待付款", "拼团中", "已成团", "退款/售后"};
    }

    @Override
    int titleRes() {
        return R.string.Order_MyPinTuan;
    }

    /**
     * Each fragment gets the tab index and this activity.
     */
    @Override
    Fragment fragment(int status) {
        // The tab index is the status sent to the server.
        return OrderPinTuanFragment.newInstance(status, this);
    }

    @Override
    View.OnClickListener backListener() {
        return new OrderPinTuanBackListener(this);
    }

    @Override
    OnTabSelectListener tabListener() {
        return new OrderPinTuanTabListener(this);
    }

    /**
     * The posted event holds the tab index plus one. With 拼团中 (index 2) showing, the event carries
     * 3.
     */
    @Override
    Object refreshEvent(int currentTab) {
        // Returning from an order screen reloads the shown tab.
        return new PinTuanChangedEvent(currentTab + 1);
    }
}
