/*
 * Handles a paged comment list response for CommentListActivity. Page 1 replaces the data and
 * picks the empty or content view, later pages append, and paging ends once the server's total is
 * reached. Failures show an error state on page 1, or step page back and fail the load-more.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.CommentList;

import okhttp3.Call;
import okhttp3.Response;

class CommentListCallback2 extends com.lzy.okgo.callback.StringCallback {
  final CommentListActivity activity;

  CommentListCallback2(CommentListActivity activity) {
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
          //数据为空
          if (commentList.list.size() == 0) {
            // This early return skips the finishRefreshAndLoad call at the bottom, so it is made
            // here before the empty view is shown.
            activity.finishRefreshAndLoad();
            activity.statusview.showEmpty();
            return;
          } else {
            activity.statusview.showContent();
          }
        } else {
          activity.adapter.addData(commentList.list);
        }
        // Paging ends when the rows held equal the server's total, e.g. 20 rows against count
        // "20". A count that is not a number throws here and lands in the catch branch.
        if (activity.dataList.size() == Integer.parseInt(commentList.count)) {
          activity.adapter.loadMoreEnd();
        }
      } else {
        if (activity.page == 1) {
          activity.statusview.showError();
        } else {
          // Stepping page back keeps it on the last page that loaded, so a retry asks for the
          // failed page again.
          activity.page--;
          activity.adapter.loadMoreFail();
        }

        jason.alvin.xlxmall.utils.ToastUtils.showToast(activity, commentList.msg);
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

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    activity.finishRefreshAndLoad();
    if (activity.page == 1) {
      activity.statusview.showNoNetwork();
    } else {
      activity.page--;
      activity.adapter.loadMoreFail();
    }
    jason.alvin.xlxmall.utils.ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
  }
}
