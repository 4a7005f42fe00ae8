package jason.alvin.xlxmall.main.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Store;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Response handler for the store list of OneofSortActivity. Page 1 replaces the list and drives
 * the status view; later pages append to the adapter.
 */
class StoreListCallback extends com.lzy.okgo.callback.StringCallback {
    final OneofSortActivity activity;

    StoreListCallback(OneofSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Store.StoreList data = new Gson().fromJson(s, Store.StoreList.class);
            if (data.status == 200) {
                // On page 1 the activity's list is swapped for the response list, so the adapter
                // and activity.storeList share the same list afterwards.
                if (activity.pageNum == 1) {
                    activity.storeList.clear();
                    activity.storeList = data.list;
                    activity.storeAdapter.setNewData(activity.storeList);
                    // An empty first page shows the empty view and returns early; finishRefreshing
                    // is still called before returning, and loadMoreEnd is skipped.
                    if (data.list.size() == 0) {
                        activity.statusview.showEmpty();
                        activity.stopRefreshing();
                        return;
                    } else {
                        activity.statusview.showContent();
                    }
                } else {
                    activity.storeAdapter.addData(data.list);
                }
                // fewer than a full page means there is nothing more to load
                if (data.list.size() < 10) {
                    activity.storeAdapter.loadMoreEnd();
                }
            } else {
                // Only the first page switches to the error view; failures on later pages keep the
                // loaded list, step the page back and mark the load-more row failed.
                if (activity.pageNum == 1) {
                    activity.statusview.showError();
                } else {
                    activity.pageNum--;
                    activity.storeAdapter.loadMoreFail();
                }
                ToastUtils.showToast(activity,data.msg);
            }
            activity.stopRefreshing();
        } catch (Exception e) {
            if (activity.pageNum == 1) {
                activity.statusview.showError();
            } else {
                activity.pageNum--;
                activity.storeAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.stopRefreshing();
        if (activity.pageNum == 1) {
            activity.statusview.showFailed();
        } else {
            activity.pageNum--;
            activity.storeAdapter.loadMoreFail();
        }
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
