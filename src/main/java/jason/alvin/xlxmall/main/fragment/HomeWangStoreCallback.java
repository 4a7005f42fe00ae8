/*
 * Parses a shop-list response with Gson into Home.WangStore. On status 200 it reads shop_list into
 * a local list; parse exceptions are caught with no action.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Home;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class HomeWangStoreCallback extends com.lzy.okgo.callback.StringCallback {
    final HomeFragment fragment;

    HomeWangStoreCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            // Starts as an empty list, so data is not null when the status is not 200.
            List<Home.WangStore.Data> data = new ArrayList<>();
            Gson gson = new Gson();
            Home.WangStore wangStore = gson.fromJson(s, Home.WangStore.class);
            if (wangStore.status == 200) {
                data = wangStore.shop_list;
            }
        } catch (Exception e) {

        }
    }
}
