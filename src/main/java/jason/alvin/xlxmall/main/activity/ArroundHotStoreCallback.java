/*
 * Handles the response to a nearby hot store list request for ArroundHotStoreActivity. It parses
 * the JSON into Store.StoreList, then either replaces the store list on page 1 or appends to the
 * adapter on later pages. It reads and writes the activity's page, stores and adapter fields, so
 * the activity must set page before sending the request. On failure a page above 1 is decremented
 * so the next load-more asks for the same page again, and refreshing is stopped on every path.
 */
package jason.alvin.xlxmall.main.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Store;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ArroundHotStoreCallback extends com.lzy.okgo.callback.StringCallback {
    final ArroundHotStoreActivity activity;

    ArroundHotStoreCallback(ArroundHotStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Store.StoreList result = new Gson().fromJson(s, Store.StoreList.class);
            if (result.status == 200) {
                if (activity.page == 1) {
                    activity.stores.clear();
                    activity.stores = result.list;
                    activity.adapter.setNewData(activity.stores);
                    if (result.list.size() == 0) {
                        ToastUtils.show(activity, activity.getString(R.string.NoData));
                        activity.finishRefreshing();
                        return;
                    }
                } else {
                    activity.adapter.addData(result.list);
                }

                // Fewer than 10 items is taken as the last page: 7 items on page 3 ends load-more,
                // while exactly 10 leaves it open.
                if (result.list.size() < 10) {
                    ToastUtils.show(activity, activity.getString(R.string.DataOverLoadAll));
                    activity.adapter.loadMoreEnd();
                }
            } else {
                if (activity.page > 1) {
                    activity.page--;
                    activity.adapter.loadMoreFail();
                }
                ToastUtils.show(activity, result.msg);
            }
            activity.finishRefreshing();
        } catch (Exception e) {
            if (activity.page > 1) {
                activity.page--;
                activity.adapter.loadMoreFail();
            }
            activity.finishRefreshing();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.finishRefreshing();
        if (activity.page > 1) {
            activity.page--;
            activity.adapter.loadMoreFail();
        }
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
