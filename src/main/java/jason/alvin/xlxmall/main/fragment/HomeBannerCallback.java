/*
 * Handles the banner response for HomeFragment. Gson parses it into Home.Banner, and on status 200
 * the banners are applied and the content shown. The refresh is stopped after both successful and
 * non-200 responses.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Home;

import okhttp3.Call;
import okhttp3.Response;

class HomeBannerCallback extends com.lzy.okgo.callback.StringCallback {
    final HomeFragment fragment;

    HomeBannerCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Home.Banner banner = gson.fromJson(s, Home.Banner.class);
            if (banner.status == 200) {
                fragment.applyBanners(banner);
                fragment.statusview.showContent();
            }
            // stopRefresh sits outside the status check, so a non-200 reply still ends the
            // refresh. If parsing throws, for example from a null result, the catch skips this
            // line.
            fragment.stopRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
