/*
 * Reacts to picks on the rush-purchase time tabs. A newly selected tab gets the highlighted
 * background and white text, and its slot id becomes time_id. Pending requests tagged
 * "flashsalelist" are cancelled, and goods are reloaded from page 1 with an empty item list. The
 * tab losing selection gets the unselected background, black time text and gray status text.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.design.widget.TabLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;

class TimeTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final RushPurchaseTimeCallback callback;

    TimeTabSelectedListener(RushPurchaseTimeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // selectedTab must be set first, because time_id is read from timeList at this index. Tabs
        // and timeList share indices, since RushPurchaseTimeCallback builds one tab per slot in
        // order.
        callback.activity.selectedTab = tab.getPosition();
        TextView txTime = (TextView) callback.activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txTime);
        TextView txStatus = (TextView) callback.activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txStatus);
        RelativeLayout layStatus = (RelativeLayout) callback.activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.layStatus);
        layStatus.setBackgroundResource(R.drawable.bg_buytime_select);
        txTime.setTextColor(callback.activity.getResources().getColor(R.color.white));
        txStatus.setTextColor(callback.activity.getResources().getColor(R.color.white));
        callback.activity.time_id = callback.activity.timeList.get(callback.activity.selectedTab).id;
        // Requests with this tag are cancelled before items is cleared and the new slot's goods
        // are requested.
        OkGo.getInstance().cancelTag("flashsalelist");
        callback.activity.page = 1;
        callback.activity.items.clear();
        callback.activity.loadGoods();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Errors while restyling, such as a tab without a custom view, are caught here, so
        // restyling is skipped instead of crashing.
        try {
            TextView txTime = (TextView) callback.activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txTime);
            TextView txStatus = (TextView) callback.activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txStatus);
            RelativeLayout layStatus = (RelativeLayout) callback.activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.layStatus);
            layStatus.setBackgroundResource(R.drawable.bg_buytime_unselect);
            txTime.setTextColor(callback.activity.getResources().getColor(R.color.colorBlack));
            txStatus.setTextColor(callback.activity.getResources().getColor(R.color.colorGray));
        } catch (Exception e) {
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
