/*
 * Handles a tap on a suggestion row: it announces the selection on the default EventBus, then
 * closes this page.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.event.address.AddressSelectedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 选中联想地址：发出地址选中事件（地图页随之关闭），并关闭本页
 */
class SugItemTouchListener extends OnItemClickListener {
    final AddressSugSearchActivity activity;

    SugItemTouchListener(AddressSugSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Posted before finish, so subscribers hear of it while this page is still open.
        EventBus.getDefault().post(new AddressSelectedEvent());
        activity.finish();
    }
}
