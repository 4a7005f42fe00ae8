/*
 * Fills NewSameCityFragment's business list from the server reply and highlights the first
 * business. When the request fails, a toast is shown only while the fragment is attached.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class NewSameCityBusinessCallback extends com.lzy.okgo.callback.StringCallback {

    final NewSameCityFragment fragment;

    NewSameCityBusinessCallback(NewSameCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Business business = new Gson().fromJson(s, Business.class);
            if (business.status == 200) {
                // The old list object is emptied before the reference is replaced, so anything
                // still holding it sees no rows.
                fragment.businessList.clear();
                fragment.businessList = business.list;
                fragment.businessAdapter.setNewData(fragment.businessList);
                // Highlighting row 0 only makes sense when at least one business came back.
                if (fragment.businessList.size() > 0) {
                    fragment.businessAdapter.setPosition(0);
                }
            } else {
                ToastUtils.show(fragment.getContext(), business.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getContext(), fragment.getString(R.string.okgoFailure));
        }
    }
}
