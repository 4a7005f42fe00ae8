/*
 * Loads the area list for NewPinTuanListActivity. On status 200 it replaces areaList with the
 * parsed list and gives it to areaAdapter. Any other status toasts the server message, and
 * transport errors toast the generic failure string.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class AreaListCallback extends com.lzy.okgo.callback.StringCallback {
    final NewPinTuanListActivity activity;

    AreaListCallback(NewPinTuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Area area = gson.fromJson(s, Area.class);
            if (area.status == 200) {
                // The previous list object is emptied, and then the field is pointed at the parsed
                // list, so the adapter receives the new list object.
                activity.areaList.clear();
                activity.areaList = area.list;
                activity.areaAdapter.setNewData(activity.areaList);
            } else {
                ToastUtils.show(activity, area.msg);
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
