/*
 * Fills the home banner from the banner response. On status 200 it rebuilds tagList from each
 * entry's photo in response order and hands it to the banner with null as the second argument.
 * Other statuses leave the banner as it was, and exceptions are printed.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Home;

import okhttp3.Call;
import okhttp3.Response;

class BannerCallback extends com.lzy.okgo.callback.StringCallback {
  final NewHomeFragment fragment;

  BannerCallback(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      Home.Banner banner = gson.fromJson(s, Home.Banner.class);
      if (banner.status == 200) {
        fragment.tagList.clear();
        for (int i = 0; i < banner.list.size(); i++) {
          fragment.tagList.add(banner.list.get(i).photo);
        }
        fragment.banner.setData(fragment.tagList, null);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
