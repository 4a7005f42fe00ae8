/*
 * Fills NewArroundChildFragment's business-district list from the response. On status 200 it
 * rebuilds businessList with a synthetic "全部" entry of id "0" first, hands the list to
 * headerAdapter and marks index 0 selected. Other statuses and parse errors leave the list
 * unchanged.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Business;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商圈列表：第一项“全部”，选中当前商圈。
 */
class NewArroundBusinessCallback extends com.lzy.okgo.callback.StringCallback {
    final NewArroundChildFragment fragment;

    NewArroundBusinessCallback(NewArroundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Business result = new Gson().fromJson(s, Business.class);
            if (result.status == 200) {
                fragment.businessList.clear();
                Business.Data all = new Business.Data();
                all.business_id = "0";
                all.business_name = "全部";
                fragment.businessList.add(all);
                fragment.businessList.addAll(result.list);
                fragment.headerAdapter.setNewData(fragment.businessList);
                // Resets the highlight to the added first entry after every reload, so a
                // previously chosen index never points into the new list.
                fragment.headerAdapter.setPosition(0);
            }
        } catch (Exception e) {
        }
    }
}
