/*
 * Handles the HTTP response for the area list on the rush-purchase screen. The JSON body is parsed
 * into Area. On status 200 the activity's areaList is replaced and shown through a new AreaAdapter
 * on the given RecyclerView. Any other status shows the server's message as a toast.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.v7.widget.RecyclerView;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.adapter.AreaAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 区域Callback
 */
class AreaCallback extends StringCallback {

    final RushPurchaseActivity activity;

    final RecyclerView recyclerView;

    /**
     * recyclerView is the list that receives the freshly built adapter on each successful
     * response.
     */
    AreaCallback(RushPurchaseActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Area data = new Gson().fromJson(s, Area.class);
            // Only status 200 counts as success. If parsing fails, the catch is reached before
            // areaList or the adapter is touched.
            if (data.status == 200) {
                activity.areaList.clear();
                activity.areaList = data.list;
                AreaAdapter regionAdapter1 = new AreaAdapter(activity.areaList);
                recyclerView.setAdapter(regionAdapter1);
            } else {
                ToastUtils.show(activity, data.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // After the base error handling, a network failure shows the generic failure string.
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
