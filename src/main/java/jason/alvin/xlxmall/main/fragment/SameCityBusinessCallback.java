/*
 * Fills SameCityStoreListFragment's business filter list from the server reply and highlights the
 * first entry. A failed request shows a toast only while the fragment is attached, using the
 * fragment's stored context.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityBusinessCallback extends com.lzy.okgo.callback.StringCallback {

    final SameCityStoreListFragment fragment;

    SameCityBusinessCallback(SameCityStoreListFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Business business = new Gson().fromJson(s, Business.class);
            if (business.status == 200) {
                // The old list object is emptied before the reference is replaced, so holders of
                // it see no rows.
                fragment.businesses.clear();
                fragment.businesses = business.list;
                fragment.businessAdapter.setNewData(fragment.businesses);
                // Row 0 is highlighted only when the list is non-empty.
                if (fragment.businesses.size() > 0) {
                    fragment.businessAdapter.setPosition(0);
                }
            } else {
                ToastUtils.show(fragment.context, business.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.context, fragment.getString(R.string.okgoFailure));
        }
    }
}
