/*
 * Any tap on an item in the group-buy row posts TabSwitchEvent(0) on the default EventBus; neither
 * the tapped position nor the stored adapter is read.
 */
package jason.alvin.xlxmall.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.event.tab.TabSwitchEvent;

import org.greenrobot.eventbus.EventBus;

class PinClickListener extends OnItemClickListener {
    final HomeAdapter homeAdapter;

    PinClickListener(HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getDefault().post(new TabSwitchEvent(0));
    }
}
