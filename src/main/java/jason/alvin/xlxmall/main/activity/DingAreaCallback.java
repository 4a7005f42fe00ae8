/*
 * Loads the area list for MainDingActivity. A 200 reply replaces activity.areaList and installs a
 * fresh AreaAdapter on the given RecyclerView. Another status shows the server message, and a
 * network error shows a failure toast.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.adapter.AreaAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class DingAreaCallback extends com.lzy.okgo.callback.StringCallback {
    final MainDingActivity activity;
    /**
     * RecyclerView that receives a newly built AreaAdapter on every successful reply.
     */
    final RecyclerView recyclerView;

    DingAreaCallback(MainDingActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            // Any exception from parsing or from the steps below is swallowed with no toast.
            Area result = new Gson().fromJson(s, Area.class);
            if (result.status == 200) {
                activity.areaList.clear();
                activity.areaList = result.list;
                // A new adapter is created for each reply, so the view always shows exactly the
                // latest areaList.
                AreaAdapter areaAdapter = new AreaAdapter(activity.areaList);
                recyclerView.setAdapter(areaAdapter);
            } else {
                ToastUtils.show(activity, result.msg);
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
