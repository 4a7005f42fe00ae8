/*
 * Handles the coordinate-to-city lookup. On status 200 it sets the fragment's district to a fixed
 * label and passes the returned info and that district to fragment.loadCityAreas; other statuses
 * do nothing.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Home;

import okhttp3.Call;
import okhttp3.Response;

class CityInfoCallback extends com.lzy.okgo.callback.StringCallback {
  final NewHomeFragment fragment;

  CityInfoCallback(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      Home.LatLng_City latLng_city = gson.fromJson(s, Home.LatLng_City.class);
      if (latLng_city.status == 200) {
        fragment.district = "全部";
        fragment.loadCityAreas(latLng_city.info, fragment.district);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
