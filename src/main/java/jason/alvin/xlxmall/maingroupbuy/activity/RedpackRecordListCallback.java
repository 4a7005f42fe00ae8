/*
 * Handles each page of the red-pack record list for RushRedpackRecordListActivity, whose page
 * field the refresh, load-more and retry listeners set before loadRecords. Page 1 replaces the
 * adapter data and picks the empty or content view, while later pages append. Every failure path
 * either shows an error view on page 1 or steps page back and marks load-more failed, then stops
 * the spinners.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class RedpackRecordListCallback extends com.lzy.okgo.callback.StringCallback {
  final RushRedpackRecordListActivity activity;

  RedpackRecordListCallback(RushRedpackRecordListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
        try {
            GroupBuy.RedRecordList recordList = new Gson().fromJson(s, GroupBuy.RedRecordList.class);
            if (recordList.status == 200) {
                if (activity.page == 1) {
                    activity.records.clear();
                    // records now points at the reply's list, which setNewData hands to the
                    // adapter.
                    activity.records = recordList.list;
                    activity.recordAdapter.setNewData(activity.records);
                    if (recordList.list.size() == 0) {
                        activity.statusview.showEmpty();
                        activity.finishRefreshAndLoad();
                        // Returns early because the spinners were just stopped and the page-size
                        // check is not needed for an empty first page.
                        return;
                    } else {
                        activity.statusview.showContent();
                    }
                } else {
                    activity.recordAdapter.addData(recordList.list);
                }
                // A page size of 10 is assumed: a reply of 7 rows stops load-more, while exactly
                // 10 keeps it on, so the next request may return an empty page, which then ends
                // it.
                if (recordList.list.size() < 10) {
                    activity.recordAdapter.loadMoreEnd();
                }
            } else {
                // Error views are shown only on page 1; later pages keep existing rows, turn the
                // page back and mark the load-more row failed.
                if (activity.page == 1) {
                    activity.statusview.showError();
                } else {
                    activity.page--;
                    activity.recordAdapter.loadMoreFail();
                }
                ToastUtils.show(activity, recordList.msg);
            }
            activity.finishRefreshAndLoad();
        } catch (Exception e) {
            if (activity.page == 1) {
                activity.statusview.showError();
            } else {
                // Same rollback as a non-200 reply, but without a toast.
                activity.page--;
                activity.recordAdapter.loadMoreFail();
            }
            activity.finishRefreshAndLoad();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.finishRefreshAndLoad();
        if (activity.page == 1) {
            activity.statusview.showNoNetwork();
        } else {
            activity.page--;
            activity.recordAdapter.loadMoreFail();
        }
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
