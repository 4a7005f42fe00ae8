/*
 * Fills the comment list screen from a paged server reply, using the activity's page counter to
 * choose between replacing and appending rows. Page 1 replaces dataList and the adapter contents,
 * and switches the status view between empty, content and error. Later pages append; on failure
 * they step page back by one, so the next load-more asks for the same page again. Every path ends
 * in finishRefreshAndLoad.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.CommentList;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CommentListCallback extends com.lzy.okgo.callback.StringCallback {
    final CommentListActivity activity;

    CommentListCallback(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            CommentList commentList = new Gson().fromJson(s, CommentList.class);
            if (commentList.status == 200) {
                if (activity.page == 1) {
                    activity.dataList.clear();
                    activity.dataList = commentList.list;
                    activity.adapter.setNewData(activity.dataList);
                    // The empty case returns early, which skips the load-more end check and the
                    // finish call below, so it calls finishRefreshAndLoad itself first.
                    if (commentList.list.size() == 0) {
                        activity.finishRefreshAndLoad();
                        activity.statusview.showEmpty();
                        return;
                    } else {
                        activity.statusview.showContent();
                    }
                } else {
                    activity.adapter.addData(commentList.list);
                }
                // count is the server's total as a string; once the loaded rows reach it, for
                // example 20 rows against "20", load-more is marked as ended. A non-numeric count
                // throws and lands in the catch.
                if (activity.dataList.size() == Integer.parseInt(commentList.count)) {
                    activity.adapter.loadMoreEnd();
                }
            } else {
                if (activity.page == 1) {
                    activity.statusview.showError();
                } else {
                    activity.page--;
                    activity.adapter.loadMoreFail();
                }
                ToastUtils.show(activity, commentList.msg);
            }
        } catch (Exception e1) {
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
    public void onError(Call call, Response response, Exception e1) {
        super.onError(call, response, e1);
        activity.finishRefreshAndLoad();
        if (activity.page == 1) {
            activity.statusview.showLoadError();
        } else {
            activity.page--;
            activity.adapter.loadMoreFail();
        }
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
