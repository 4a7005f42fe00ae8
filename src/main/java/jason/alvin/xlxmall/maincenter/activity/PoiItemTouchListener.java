/*
 * Handles a tap on a nearby-address row by posting an AddressSelectedEvent on the default
 * EventBus.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.event.address.AddressSelectedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 选中附近地址：发出地址选中事件，地图页收到后关闭
 */
class PoiItemTouchListener extends OnItemClickListener {
    final AddressPoiSearchActivity activity;

    PoiItemTouchListener(AddressPoiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any subscriber registered on the default bus receives this; the page itself is not
        // finished here.
        EventBus.getDefault().post(new AddressSelectedEvent());
    }
}
