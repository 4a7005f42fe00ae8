/*
 * Fills the business list of NewPinTuanListActivity. On status 200 it replaces businessList, hands
 * it to businessAdapter and highlights the first row when there is one. Any other status toasts
 * the server message, and transport errors toast the generic failure string. Exceptions while
 * parsing are caught and give no feedback.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class BusinessListCallback extends com.lzy.okgo.callback.StringCallback {
    final NewPinTuanListActivity activity;

    BusinessListCallback(NewPinTuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Business business = gson.fromJson(s, Business.class);
            if (business.status == 200) {
                activity.businessList.clear();
                activity.businessList = business.list;
                activity.businessAdapter.setNewData(activity.businessList);
                // An empty list skips setPosition(0), so no row is highlighted.
                if (activity.businessList.size() > 0) {
                    activity.businessAdapter.setPosition(0);
                }
            } else {
                ToastUtils.show(activity, business.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
