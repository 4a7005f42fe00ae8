/*
 * Handles one page of the comment list for CommentListActivity, reading and changing its page,
 * dataList, adapter and statusview. Page 1 replaces the list and shows either the empty view or
 * the content view, while later pages are appended to the adapter. When the list size reaches the
 * server's total count, the adapter is told that loading has ended. A failure shows an error view
 * on page 1, or steps page back and marks load-more failed on later pages, and
 * finishRefreshAndLoad is called on every path.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.CommentList;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class CommentListCallback4 extends StringCallback {


    /**
     * 加载数据成功回调
     *
     * @param s    需要解析的数据
     * @param call 请求的 call
     */
    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            CommentList comments = new Gson().fromJson(s, CommentList.class);
            if (comments.status == 200) {
                if (activity.page == 1) {
                    activity.dataList.clear();
                    // From here dataList refers to the parsed page-1 list itself, the same object
                    // that is passed to setNewData.
                    activity.dataList = comments.list;
                    activity.adapter.setNewData(comments.list);
                    if (activity.dataList.size() == 0){
                        activity.statusview.showEmpty();
                        activity.finishRefreshAndLoad();
                        // The early return skips the count check, so finishRefreshAndLoad is
                        // called just above because the call at the end is bypassed.
                        return;
                    }else{
                        activity.statusview.showContent();
                    }
                } else {
                    activity.adapter.addData(comments.list);
                }
                // count arrives as a string, and a non-numeric value throws here into the catch
                // branch. Example: 20 items held with count "20" ends paging.
                if (activity.dataList.size() == Integer.parseInt(comments.count))
                    activity.adapter.loadMoreEnd();
            } else {
                if (activity.page == 1) {
                    activity.statusview.showError();
                } else {
                    // Stepping page back by one makes the next load-more request the same page
                    // again.
                    activity.page--;
                    activity.adapter.loadMoreFail();
                }
                ToastUtils.show(activity,comments.msg);
            }
        } catch (Exception e) {
            if (activity.page == 1) {
                activity.statusview.showError();
            } else {
                activity.page--;
                activity.adapter.loadMoreFail();
            }
        }
        activity.finishRefreshAndLoad();
    }


    /**
     * 加载失败的错误回调
     *
     * @param call 请求的
     * @param e    异常
     */

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.finishRefreshAndLoad();
        if (activity.page == 1) {
            // A first-page request failure shows the no-network view, not the error view used when
            // the reply itself is bad.
            activity.statusview.showNoNetwork();
        } else {
            activity.page--;
            activity.adapter.loadMoreFail();
        }
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
    CommentListCallback4(CommentListActivity activity) {
        super();
        this.activity = activity;
    }

    final CommentListActivity activity;
}
