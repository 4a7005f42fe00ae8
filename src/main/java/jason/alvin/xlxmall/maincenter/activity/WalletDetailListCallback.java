/*
 * Handles each page of the wallet detail list, with pageNum choosing the mode. Page 1 replaces the
 * list and switches the status view to content or empty, while later pages append. A page shorter
 * than 10 rows is taken as the last. On failure, page 1 shows the error or failure layout; a later
 * page instead steps pageNum back and marks load-more as failed. hideLoading runs on every path.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 帐户明细回调
 */
class WalletDetailListCallback extends com.lzy.okgo.callback.StringCallback {
    WalletDetailListCallback(WalletDetailActivity activity) {
        this.activity = activity;
    }

    private final WalletDetailActivity activity;

    @Override
    public void onSuccess(String jsonStr, Call call, Response response) {
        try {
            Gson gson = new Gson();
            User.MoneyDetailList list = gson.fromJson(jsonStr, User.MoneyDetailList.class);
            if(list.status == 200) {
                if(activity.pageNum == 1) {
                    activity.dataList.clear();
                    // dataList now points at the parsed list, and the adapter is handed that same
                    // list object.
                    activity.dataList = list.list;
                    activity.adapter.setNewData(activity.dataList);
                    // An empty first page shows the empty layout and returns early, skipping the
                    // shorter-than-10 check below.
                    if(list.list.size() == 0) {
                        activity.statusview.showEmpty();       // 显示空布局
                        activity.hideLoading();
                        return;
                    }
                    activity.statusview.showContent();
                } else {
                    activity.adapter.addData(list.list);
                }
                // For example, a page of 7 rows ends paging, while a full page of 10 leaves
                // load-more enabled for the next request.
                if(list.list.size() < 10) {
                    activity.adapter.loadMoreEnd();
                }
            } else {
                if(activity.pageNum == 1) activity.statusview.showError();        // 显示错误布局
                ToastUtils.show(activity, list.msg);
            }
            activity.hideLoading();
        } catch (Exception e) {
            if(activity.pageNum == 1) activity.statusview.showError();      // 显示错误布局
            else {
                // This undoes the increment from the load-more listener, so the next load-more
                // asks for the same page again.
                activity.pageNum--;
                activity.adapter.loadMoreFail();
            }
            activity.hideLoading();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.hideLoading();
        // Network failures show the failure layout, while bad replies or non-200 statuses show the
        // error layout.
        if(activity.pageNum == 1) activity.statusview.showFailure();        // 显示失败布局
        else {
            activity.pageNum--;
            activity.adapter.loadMoreFail();
        }
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
