/*
 * Handles a tap in the area popup of NewPinTuanFragment2. It closes the popup, shows and stores
 * the tapped area, then posts an AreaFilter that carries only the area id over EventBus.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.bean.AreaFilter;

import org.greenrobot.eventbus.EventBus;

/**
 * Applies the picked area and tells the pin-tuan pages to reload for it.
 */
class AreaItemTouchListener extends OnItemClickListener {
    final NewPinTuanFragment2 fragment;

    AreaItemTouchListener(NewPinTuanFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.areaDialog.dismiss();
        // position indexes fragment.areaList, which AreaResponseCallback sets together with the
        // adapter's data, so the lookup matches the row that was shown.
        fragment.txArea.setText(fragment.areaList.get(position).area_name);
        fragment.area_id = fragment.areaList.get(position).area_id;
        EventBus.getDefault().post(new AreaFilter("", fragment.area_id, "", ""));
    }
}
