/*
 * Applies one page of notices to the notice screen, sharing pageNum, dataList and the adapter with
 * the load-more and refresh listeners. Page 1 replaces the data and later pages are appended. On
 * any failure, a later page number is rolled back so the next load-more retries the same page, and
 * every path ends the pull-to-refresh indicator.
 */
package jason.alvin.xlxmall.main.activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class NoticeListCallback extends StringCallback {
  final NoticeActivity noticeActivity;

  NoticeListCallback(NoticeActivity target) {
    this.noticeActivity = target;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      User.NoticeList noticeList = gson.fromJson(s, User.NoticeList.class);
      if (noticeList.status == 200) {
        // pageNum 1 comes from a refresh or the first load, so the old list is emptied and the
        // parsed list becomes both dataList and the adapter's data.
        if (noticeActivity.pageNum == 1) {
          noticeActivity.noticeAdapter.loadMoreComplete();
          noticeActivity.dataList.clear();
          noticeActivity.dataList = noticeList.list;
          noticeActivity.noticeAdapter.setNewData(noticeActivity.dataList);
          // An empty first page stops refreshing and returns before the load-more-end check.
          if (noticeList.list.size() == 0) {
            // 没数据
            noticeActivity.stopRefreshing();
            return;
          }
        } else {
          noticeActivity.noticeAdapter.addData(noticeList.list);
        }
        // A page shorter than 10 items is taken as the last one. For example, 7 items ends
        // load-more, while exactly 10 leaves it on, and the next request can come back with 0
        // items and end it then.
        if (noticeList.list.size() < 10) {
          noticeActivity.noticeAdapter.loadMoreEnd();
        }
      } else {
        // Undoing the load-more increment keeps pageNum at the last page that actually loaded.
        if (noticeActivity.pageNum > 1) {
            noticeActivity.pageNum--;
            noticeActivity.noticeAdapter.loadMoreFail();
        }
        ToastUtils.show(noticeActivity, noticeList.msg);
      }
      // Runs on both success and non-200 status. A parse exception skips it and is handled in
      // the catch block.
      noticeActivity.stopRefreshing();
    } catch (Exception e) {
      if (noticeActivity.pageNum > 1) {
          noticeActivity.pageNum--;
          noticeActivity.noticeAdapter.loadMoreFail();
      }
      noticeActivity.stopRefreshing();
      ToastUtils.show(noticeActivity, noticeActivity.getString(R.string.okgoFailure));
    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    noticeActivity.stopRefreshing();
    if (noticeActivity.pageNum > 1) {
        noticeActivity.pageNum--;
        noticeActivity.noticeAdapter.loadMoreFail();
    }
    ToastUtils.show(noticeActivity, noticeActivity.getString(R.string.okgoFailure));
  }
}
