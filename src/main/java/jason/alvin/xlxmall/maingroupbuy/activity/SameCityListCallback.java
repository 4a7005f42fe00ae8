/*
 * Handles each page of the same-city list for StoreDetailSameCityListActivity, whose page field
 * the refresh, load-more and retry listeners set before loadSameCityList. Page 1 replaces the list
 * and shows the empty or content view, while later pages append. Load-more ends once the held rows
 * equal the server's count. Failures show an error or no-network view on page 1, or step page back
 * and mark load-more failed.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityListCallback extends com.lzy.okgo.callback.StringCallback {
  final StoreDetailSameCityListActivity activity;

  SameCityListCallback(StoreDetailSameCityListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
        try {
            SameCity.YueList yueList = new Gson().fromJson(s, SameCity.YueList.class);
            {
                // Non-200 replies fall through to the error branch below.
                if (yueList.status == 200) {
                    if (activity.page == 1) {
                        // Clears any pending load-more state before the list is replaced on a
                        // refresh.
                        activity.adapter.loadMoreComplete();
                        activity.dataList.clear();
                        // dataList now points at the reply's list, which setNewData hands to the
                        // adapter, so later addData calls grow dataList as well.
                        activity.dataList = yueList.list;
                        activity.adapter.setNewData(activity.dataList);
                        if (yueList.list.size() == 0) {
                            activity.statusview.showEmpty();
                            activity.finishLoading();
                            return;
                        } else {
                            activity.statusview.showContent();
                        }
                    } else {
                        activity.adapter.addData(yueList.list);
                    }
                    // count arrives as a string, and a non-numeric value throws into the catch.
                    // For example, with 25 rows held and count "25" load-more ends, while with 20
                    // held it stays open.
                    if (activity.dataList.size() == Integer.parseInt(yueList.count)) {
                        activity.adapter.loadMoreEnd();
                    }
                } else {
                    if (activity.page == 1) {
                        activity.statusview.showError();
                    } else {
                        activity.page--;
                        activity.adapter.loadMoreFail();
                    }
                    ToastUtils.show(activity, yueList.msg);
                }
                // Runs for every parsed reply, so refresh and load-more spinners stop.
                activity.finishLoading();
            }
        } catch (Exception e) {
            activity.finishLoading();
            // Same rollback as a non-200 reply, but without a toast.
            if (activity.page == 1) {
                activity.statusview.showError();
            } else {
                activity.page--;
                activity.adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.finishLoading();
        if (activity.page == 1) {
            activity.statusview.showNoNetwork();
        } else {
            activity.page--;
            activity.adapter.loadMoreFail();
        }
        ToastUtils.show(activity, "服务器连接失败");
    }
}
