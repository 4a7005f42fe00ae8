/*
 * Parses the shop list response. On status 200 it stores the shops in HomeHotBrandFragment.data
 * and shows them in the adapter; other statuses and parse errors change nothing.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Home;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Shows the category's nearby shops in the page's grid.
 */
class HomeHotBrandDataCallback extends com.lzy.okgo.callback.StringCallback {
    final HomeHotBrandFragment fragment;

    HomeHotBrandDataCallback(HomeHotBrandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Home.WangStore wangStore = new Gson().fromJson(s, Home.WangStore.class);
            if (wangStore.status == 200) {
                // HomeHotBrandItemClickListener reads shop ids from this field by position, so it
                // must stay the same list that the adapter is given.
                fragment.data = wangStore.shop_list;
                fragment.adapter.setNewData(fragment.data);
            }
        } catch (Exception e) {
        }
    }
}
