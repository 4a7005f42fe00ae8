/*
 * Handles a tap in NewArroundFragment's area popup. It closes the popup, shows the chosen area,
 * saves its id and name in the "location" preferences, posts an AreaChangeEvent with the id over
 * EventBus, and reloads the notices.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.bean.address.AreaChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择地区：保存为附近的地区，通知各分类页按新地区重新加载。
 */
class NewArroundAreaItemClickListener extends OnItemClickListener {
    final NewArroundFragment fragment;

    NewArroundAreaItemClickListener(NewArroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.areaDialog.dismiss();
        fragment.area_id = fragment.areaList.get(position).area_id;
        fragment.text_address.setText(fragment.areaList.get(position).area_name);
        // commit writes synchronously, so NewArroundAreaCallback reads this choice back from the
        // same keys on its next load.
        fragment.getContext().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("arround_area_id", fragment.area_id)
                .putString("arround_area_name", fragment.areaList.get(position).area_name)
                .commit();
        // Subscribers get the new id in the event itself instead of reading it back from
        // preferences.
        EventBus.getDefault().post(new AreaChangeEvent(fragment.area_id));
        fragment.loadNotices();
    }
}
