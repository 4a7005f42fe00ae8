/*
 * Handles a tap in CityListActivity's sectioned city list. Header rows are ignored. A city row is
 * saved to the private location preferences, posted as a CityInfo event on the default EventBus,
 * and then the screen closes.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.bean.CityInfo;

class CityItemClickListener extends OnItemClickListener {
    final CityListActivity activity;

    CityItemClickListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!activity.cities.get(position).isHeader) {
            // Both city_id and site_id receive the chosen city's id, and area is reset to an empty
            // string each time a city is picked.
            SharedPreferences.Editor editor = activity.getSharedPreferences("location", Context.MODE_PRIVATE).edit();
            editor.putString("city_id", activity.cities.get(position).city_id);
            editor.putString("site_id", activity.cities.get(position).city_id);
            editor.putString("city_name", activity.cities.get(position).name);
            editor.putString("area", "");
            editor.commit();

            CityInfo cityInfo = new CityInfo();
            cityInfo.setCity(activity.cities.get(position).name);
            cityInfo.setCityId(activity.cities.get(position).city_id);
            cityInfo.setLat(activity.cities.get(position).lat);
            cityInfo.setLng(activity.cities.get(position).lng);
            // The event is posted before finish, so subscribers receive the picked city's name,
            // id, lat and lng while the list is closing.
            org.greenrobot.eventbus.EventBus.getDefault().post(cityInfo);
            activity.finish();
        }
    }
}
