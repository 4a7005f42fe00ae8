/*
 * Resolves a located city and area name against the server's city and area list, then stores the
 * result on NewHomeFragment and in the "location" SharedPreferences. It has three outcomes. If a
 * city and one of its areas match, district and area_id come from that area. If only the city
 * matches, the fragment's earlier district and area_id are kept. If no city matches, the last
 * entry flagged default_city "1" is used, or the earlier cityId and siteId if none is flagged.
 * Each outcome then registers the city name as the JPush tag, shows it in textAddress, reloads the
 * banner and home data, and posts ClearState.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

import jason.alvin.xlxmall.bean.ClearState;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

class AreaLocationCallback extends com.lzy.okgo.callback.StringCallback {
  final NewHomeFragment fragment;

  /**
   * Matching is by containment: a server name must occur inside cityName, or inside areaName for
   * areas, so a longer located name still matches a shorter entry name.
   */
  final String cityName;

  final String areaName;

  AreaLocationCallback(NewHomeFragment fragment,
      String cityName, String areaName) {
    this.fragment = fragment;
    this.cityName = cityName;
    this.areaName = areaName;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    // Parse or UI exceptions anywhere in this block are caught and ignored, so a partial update
    // can stop silently midway.
    try {
      Gson gson = new Gson();
      Home.CityAreaList cityAreaList = gson.fromJson(s, Home.CityAreaList.class);
      if (cityAreaList.status == 200) {
        fragment.cityAreas = cityAreaList.list;
        for (int i = 0; i < fragment.cityAreas.size(); i++) {
          // Cities are scanned in list order, and the first entry whose name occurs within
          // cityName wins.
          if (cityName.contains(((Home.CityAreaList.Data) fragment.cityAreas.get(i)).name)) {
            fragment.cityId = ((Home.CityAreaList.Data) fragment.cityAreas.get(i)).city_id;
            fragment.siteId = ((Home.CityAreaList.Data) fragment.cityAreas.get(i)).name;

            // Areas of the matched city are scanned in order, and the first area_name found within
            // areaName is taken.
            for (int j = 0; j < ((Home.CityAreaList.Data) fragment.cityAreas.get(i)).arealist.size(); j++) {
              if (areaName.contains(((Home.CityAreaList.Data) fragment.cityAreas.get(i)).arealist.get(j).area_name)) {
                fragment.district = ((Home.CityAreaList.Data) fragment.cityAreas.get(i)).arealist.get(j).area_name;
                fragment.area_id = ((Home.CityAreaList.Data) fragment.cityAreas.get(i)).arealist.get(j).area_id;
                // The same resolved values are written under several keys, and commit() writes
                // them before the reloads below run.
                SharedPreferences preferences = fragment.getContext().getSharedPreferences("location", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("city_id", fragment.cityId);
                editor.putString("site_id", fragment.cityId);
                editor.putString("map_area_id", fragment.area_id);
                editor.putString("area_id", fragment.area_id);
                editor.putString("arround_area_id", fragment.area_id);
                editor.putString("arround_area_name", fragment.district);
                editor.putString("area", fragment.district);
                editor.putString("map_area", fragment.district);
                editor.putString("city_name", fragment.siteId);
                editor.putString("map_city_id", fragment.cityId);
                editor.putString("map_city_name", fragment.siteId);
                editor.putString("street", fragment.street);
                editor.putString("lat", String.valueOf(fragment.lat));
                editor.putString("lng", String.valueOf(fragment.lng));
                editor.commit();
                Set<String> set = new LinkedHashSet<>();
                set.add(fragment.siteId);
                // The tag set holds only the resolved city name.
                JPushInterface.setTags(fragment.getActivity(), set, new SilentTagCallback(
                    this));
                fragment.textAddress.setText(fragment.siteId);

                // The banner and home data reload only after the preferences are saved, and
                // ClearState goes out on EventBus for its subscribers.
                fragment.setupBanner();
                fragment.loadHomeData();
                EventBus.getDefault().post(new ClearState());
                Log.d("location", "onSuccess: " + preferences.getString("area", ""));
                // Returning here keeps later cities and the default-city block below from
                // overwriting the match.
                return;
              }
            }

            // Reached when the city matched but no area did. district and area_id keep the values
            // the fragment already held and are saved unchanged.
            SharedPreferences preferences = fragment.getContext().getSharedPreferences("location", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("city_id", fragment.cityId);
            editor.putString("site_id", fragment.cityId);
            editor.putString("map_area_id", fragment.area_id);
            editor.putString("area_id", fragment.area_id);
            editor.putString("arround_area_id", fragment.area_id);
            editor.putString("arround_area_name", fragment.district);
            editor.putString("area", fragment.district);
            editor.putString("map_area", fragment.district);
            editor.putString("city_name", fragment.siteId);
            editor.putString("map_city_id", fragment.cityId);
            editor.putString("map_city_name", fragment.siteId);
            editor.putString("street", fragment.street);
            editor.putString("lat", String.valueOf(fragment.lat));
            editor.putString("lng", String.valueOf(fragment.lng));
            editor.commit();
            fragment.textAddress.setText(fragment.siteId);
            Set<String> set = new LinkedHashSet<>();
            set.add(fragment.siteId);
            JPushInterface.setTags(fragment.getActivity(), set, new TagLogCallback(
                this));
            fragment.setupBanner();
            fragment.loadHomeData();
            EventBus.getDefault().post(new ClearState());
            // Returning here keeps a matched city from being replaced by a default_city entry
            // found later in the list.
            return;
          } else {
            // For a non-matching entry flagged "1", this entry becomes the fallback; a later
            // flagged entry replaces an earlier one.
            if ("1".equals(cityAreaList.list.get(i).default_city)) {
              fragment.cityId = cityAreaList.list.get(i).city_id;
              fragment.siteId = cityAreaList.list.get(i).name;
            }
          }
        }
        // Reached only when no city matched, so the default city picked above (or the earlier
        // cityId and siteId) is saved with the unchanged district and area.
        SharedPreferences preferences = fragment.getContext().getSharedPreferences("location", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("city_id", fragment.cityId);
        editor.putString("site_id", fragment.cityId);
        editor.putString("map_area_id", fragment.area_id);
        editor.putString("area_id", fragment.area_id);
        editor.putString("area", fragment.district);
        editor.putString("map_area", fragment.district);
        editor.putString("arround_area_id", fragment.area_id);
        editor.putString("arround_area_name", fragment.district);
        editor.putString("city_name", fragment.siteId);
        editor.putString("map_city_id", fragment.cityId);
        editor.putString("map_city_name", fragment.siteId);
        editor.putString("street", fragment.street);
        editor.putString("lat", String.valueOf(fragment.lat));
        editor.putString("lng", String.valueOf(fragment.lng));
        editor.commit();
        Set<String> set = new LinkedHashSet<>();
        set.add(fragment.siteId);

        JPushInterface.setTags(fragment.getActivity(), set, new TagLogCallback2(
            this));
        fragment.textAddress.setText(fragment.siteId);
        fragment.setupBanner();
        fragment.loadHomeData();
        EventBus.getDefault().post(new ClearState());

      }
    } catch (Exception e) {

    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    ToastUtils.show(fragment.getActivity(), "网络请求失败");
  }
}
