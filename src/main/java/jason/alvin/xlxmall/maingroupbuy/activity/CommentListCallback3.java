/*
 * Handles the response to a paged comment-list request for CommentListActivity. It parses the JSON
 * with Gson, then either replaces or appends to the activity's list depending on the current page,
 * and drives the status view and the adapter's load-more state. On a non-200 status, a parse or
 * binding exception, or a network error, the first page shows an error state. Later pages instead
 * roll page back by one and mark load-more as failed. finishRefreshAndLoad is reached on every
 * path, including the early return for an empty first page.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.CommentList;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CommentListCallback3 extends com.lzy.okgo.callback.StringCallback {
    final CommentListActivity activity;

    CommentListCallback3(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            CommentList data = new Gson().fromJson(s, CommentList.class);
            if (data.status == 200) {
                // Page 1 is a refresh, so it replaces the whole list; any later page is appended
                // through the adapter.
                if (activity.page == 1) {
                    activity.dataList.clear();
                    // clear() empties the old list object before the field is pointed at the newly
                    // parsed list.
                    activity.dataList = data.list;
                    activity.adapter.setNewData(activity.dataList);
                    // An empty first page finishes refresh and returns early, so the total-count
                    // check and the trailing finishRefreshAndLoad are skipped.
                    if (data.list.size() == 0) {
                        activity.finishRefreshAndLoad();
                        activity.statusview.showEmpty();
                        return;
                    } else {
                        activity.statusview.showContent();
                    }
                } else {
                    activity.adapter.addData(data.list);
                }
                // count arrives as a string; with 20 items loaded and count "20", load-more is
                // ended. A non-numeric count throws into the catch below.
                if (activity.dataList.size() == Integer.parseInt(data.count)) {
                    activity.adapter.loadMoreEnd();
                }
            } else {
                if (activity.page == 1) {
                    activity.statusview.showError();
                } else {
                    // Undo the page increment so that the next load-more requests the same page
                    // again.
                    activity.page--;
                    activity.adapter.loadMoreFail();
                }
                ToastUtils.show(activity, data.msg);
            }
        } catch (Exception ignore) {
            if (activity.page == 1) {
                activity.statusview.showError();
            } else {
                activity.page--;
                activity.adapter.loadMoreFail();
            }
        }
        activity.finishRefreshAndLoad();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.finishRefreshAndLoad();
        if (activity.page == 1) {
            activity.statusview.showNetError();
        } else {
            activity.page--;
            activity.adapter.loadMoreFail();
        }
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
