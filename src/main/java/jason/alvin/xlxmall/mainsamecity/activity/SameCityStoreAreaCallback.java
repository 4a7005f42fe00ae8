/*
 * Loads the area list for SameCityStoreListActivity by parsing the JSON into Area. On status 200,
 * the activity's areas list is replaced by the server list and given to areaAdapter. Other
 * statuses toast the server message, and request failures toast the app's okgoFailure string.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityStoreAreaCallback extends com.lzy.okgo.callback.StringCallback {
    final SameCityStoreListActivity activity;

    SameCityStoreAreaCallback(SameCityStoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Area area = gson.fromJson(json, Area.class);
            if (area.status == 200) {
                activity.areas.clear();
                // areas now refers to the parsed list itself, which
                // SameCityStoreAreaItemClickListener indexes by the clicked position.
                activity.areas = area.list;
                activity.areaAdapter.setNewData(activity.areas);
            } else {
                ToastUtils.showToast(activity, area.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
