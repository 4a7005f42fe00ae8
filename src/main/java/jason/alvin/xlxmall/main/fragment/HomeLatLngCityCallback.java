/*
 * Handles the reverse-geocode response for HomeFragment. Gson parses it into Home.LatLng_City, and
 * on status 200 the district is set to "全部" and loadCityList is called with the returned info.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Home;

import okhttp3.Call;
import okhttp3.Response;

class HomeLatLngCityCallback extends com.lzy.okgo.callback.StringCallback {
    final HomeFragment fragment;

    HomeLatLngCityCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Home.LatLng_City latLng_city = gson.fromJson(s, Home.LatLng_City.class);
            if (latLng_city.status == 200) {
                // Set before loadCityList so the city-list step saves this value as "area" in the
                // location preferences.
                fragment.district = "全部";
                fragment.loadCityList(latLng_city.info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
