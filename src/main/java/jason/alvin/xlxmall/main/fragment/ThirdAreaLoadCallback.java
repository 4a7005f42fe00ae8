/*
 * Loads the area list for ThirdFragment's left dropdown column. On status 200 it stores the areas,
 * builds their names into a new left adapter, attaches it and then calls loadBusinesses. Any other
 * status shows the server's msg, and a network error shows the generic failure text only while the
 * fragment is attached.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtLeftAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class ThirdAreaLoadCallback extends com.lzy.okgo.callback.StringCallback {
    ThirdAreaLoadCallback(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onSuccess(String s, Call call, Response response) {

        try {
            Area bean = new Gson().fromJson(s, Area.class);
            // Names are added in areaList order, so row i of the left column maps straight to
            // areaList.get(i).
            List<String> sortDatas = new ArrayList<>();

            if (bean.status == 200) {
                fragment.areaList = bean.list;
                for (int i = 0; i < fragment.areaList.size(); i++) {
                    sortDatas.add(fragment.areaList.get(i).area_name);
                }

                fragment.leftAdapter = new List_Red_TxtLeftAdapter(fragment.getContext(), sortDatas);
                fragment.areaListView.setAdapter(fragment.leftAdapter);

                fragment.loadBusinesses();
            } else {
                ToastUtils.showMessage(fragment.getContext(), bean.msg);

            }
        } catch (Exception e) {
        }


    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // getString needs an attached fragment, so the toast is skipped once the fragment has been
        // detached.
        if (fragment.isAdded()) {
            ToastUtils.showMessage(fragment.getContext(), fragment.getString(R.string.okgoFailure));
        }
    }
}
