/*
 * Fills ThirdFragment's middle dropdown column with districts from the server. On status 200 it
 * replaces businessList, builds the names in the same order and attaches a new center adapter, so
 * row i maps to businessList.get(i). Any other status shows the server's msg, and a network error
 * shows the failure text only while the fragment is attached.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtCenterAdapter;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class ThirdBusinessLoadCallback extends com.lzy.okgo.callback.StringCallback {
    ThirdBusinessLoadCallback(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onSuccess(String s, Call call, Response response) {

        // Any exception, from parsing or from a missing list, is caught and ignored, so the column
        // keeps its previous adapter.
        try {

            Business bean = new Gson().fromJson(s, Business.class);
            List<String> sortDatas = new ArrayList<>();

            if (bean.status == 200) {


                // clear() runs on the old list before the field is pointed at the new one.
                fragment.businessList.clear();
                fragment.businessList = bean.list;

                for (int i = 0; i < bean.list.size(); i++) {
                    sortDatas.add(bean.list.get(i).business_name);
                }

                fragment.centerAdapter = new List_Red_TxtCenterAdapter(fragment.getContext(), sortDatas);
                fragment.businessListView.setAdapter(fragment.centerAdapter);
            } else {
                ToastUtils.showMessage(fragment.getContext(), bean.msg);

            }
        } catch (Exception e) {
        }


    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (fragment.isAdded()) {
            ToastUtils.showMessage(fragment.getContext(), fragment.getString(R.string.okgoFailure));
        }
    }
}
