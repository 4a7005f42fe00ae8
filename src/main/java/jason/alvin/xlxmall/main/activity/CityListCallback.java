/*
 * Caches the raw city-list JSON under the key city_list through DataCacheUtils, then hands it to
 * CityListActivity.parseCities. A network error shows a failure toast.
 */
package jason.alvin.xlxmall.main.activity;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.DataCacheUtils;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class CityListCallback extends com.lzy.okgo.callback.StringCallback {
    final CityListActivity activity;

    CityListCallback(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // The cache is written before parsing, so a reply that parseCities cannot handle is
            // still stored. Any exception here is swallowed without a message.
            DataCacheUtils.getCache(activity).put("city_list", jsonObject);
            activity.parseCities(jsonObject);

        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
