/*
 * Matches the located city against the server's city list and saves the choice for HomeFragment.
 * It walks every group's list and takes the first entry whose name appears inside cityName.
 * Otherwise it falls back to the entry flagged as default. Either way the IDs go into the
 * "location" preferences, the address label is updated, shop, ad and push loads start, and a
 * CityEvent is posted.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.content.SharedPreferences;

import jason.alvin.xlxmall.bean.address.CityEvent;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

class HomeCityListCallback extends com.lzy.okgo.callback.StringCallback {
    final HomeFragment fragment;
    /**
     * Name of the located city. An entry matches when this string contains the entry's name, so
     * "Hangzhou City" matches an entry named "Hangzhou".
     */
    final String cityName;

    HomeCityListCallback(HomeFragment fragment,String cityName) {
        this.fragment = fragment;
        this.cityName = cityName;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // status arrives as a string and is parsed here. A non-numeric value throws and ends
            // in the empty catch, leaving every field unchanged.
            int status = Integer.parseInt(jsonObject.getString("status"));
            if (status == 200) {
                JSONArray cityListArray = jsonObject.getJSONArray("city_list");
                for (int i = 0; i < cityListArray.length(); i++) {
                    JSONArray cityArr = cityListArray.getJSONObject(i).getJSONArray("list");
                    for (int j = 0; j < cityArr.length(); j++) {
                        String city = cityArr.getJSONObject(j).getString("name");
                        String city_id = cityArr.getJSONObject(j).getString("city_id");
                        // getString throws if any entry lacks name, city_id or default_city. That
                        // ends the whole callback through the empty catch, with nothing saved.
                        String default_city = cityArr.getJSONObject(j).getString("default_city");  //是否默认城市，默认城市只取一个
                        // A substring match wins at once. The return skips the fallback save
                        // below, so the first match in group and list order is kept.
                        if (cityName.contains(city)) {
                            fragment.siteId = city_id;
                            fragment.areaId = city;
                            SharedPreferences.Editor editor = fragment.activity.getSharedPreferences("location", Context.MODE_PRIVATE).edit();
                            // city_id and site_id are both written from siteId. district and
                            // street are saved as the fragment already holds them.
                            editor.putString("city_id", fragment.siteId);
                            editor.putString("site_id", fragment.siteId);
                            editor.putString("area", fragment.district);
                            editor.putString("city_name", fragment.areaId);
                            editor.putString("street", fragment.street);
                            editor.putString("lat", String.valueOf(fragment.lat));
                            editor.putString("lng", String.valueOf(fragment.lng));
                            // commit writes to disk synchronously before the loads below run.
                            editor.commit();
                            fragment.text_address.setText(fragment.areaId);
                            fragment.loadNearShops();
                            fragment.loadAds();
                            fragment.loadPushItems();
                            EventBus.getDefault().post(new CityEvent());
                            return;
                        } else {
                            // With no match yet, a "1" flag replaces the candidate. A later
                            // default entry overwrites an earlier one, so the last default seen is
                            // used.
                            if ("1".equals(default_city)) {
                                fragment.siteId = city_id;
                                fragment.areaId = city;
                            }
                        }
                    }
                }
                // Reached only when no name matched. It saves the last default entry, or the
                // siteId and areaId the fragment held before if no entry was flagged.
                SharedPreferences.Editor editor = fragment.activity.getSharedPreferences("location", Context.MODE_PRIVATE).edit();
                editor.putString("city_id", fragment.siteId);
                editor.putString("site_id", fragment.siteId);
                editor.putString("area", fragment.district);
                editor.putString("street", fragment.street);
                editor.putString("city_name", fragment.areaId);
                editor.putString("lat", String.valueOf(fragment.lat));
                editor.putString("lng", String.valueOf(fragment.lng));
                editor.commit();
                fragment.text_address.setText(fragment.areaId);
                fragment.loadNearShops();
                fragment.loadAds();
                fragment.loadPushItems();
                EventBus.getDefault().post(new CityEvent());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // Uses getActivity here, while the success path reads the fragment's activity field.
        super.onError(call, response, e);
        ToastUtils.show(fragment.getActivity(), "网络请求失败");
    }
}
