/*
 * Builds the area drop-down of PinTuanActivity. On status 200 it stores the list in areaData,
 * collects each area_name in order into a fresh list and binds a new List_Red_TxtLeftAdapter to
 * areaListView. Any other status toasts the server message, transport failures toast the generic
 * string, and exceptions while parsing are ignored.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtLeftAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class PinTuanAreaCallback extends com.lzy.okgo.callback.StringCallback {
    final PinTuanActivity activity;

    PinTuanAreaCallback(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Area area = gson.fromJson(s, Area.class);
            // Names keep the same order as areaData, so a row position in areaListView also
            // indexes areaData, which PinTuanAreaItemClickListener relies on.
            List<String> areaNames = new ArrayList<>();
            if (area.status == 200) {
                activity.areaData = area.list;
                for (int i = 0; i < activity.areaData.size(); i++) {
                    areaNames.add(activity.areaData.get(i).area_name);
                }
                activity.sortLeftAdapter = new List_Red_TxtLeftAdapter(activity, areaNames);
                activity.areaListView.setAdapter(activity.sortLeftAdapter);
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
