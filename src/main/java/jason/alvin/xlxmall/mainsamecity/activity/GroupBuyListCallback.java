/*
 * Handles one page of the group-buy list for PinTuanActivity, and the activity's page value
 * decides the mode. Page 1 replaces the list and drives the status view, while later pages are
 * appended to the adapter. A page with fewer than 10 items marks load-more as finished. On a parse
 * exception or transport error, a later page is rolled back by decrementing page and flagging
 * load-more as failed, so the next load-more asks for the same page again.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class GroupBuyListCallback extends com.lzy.okgo.callback.StringCallback {
    final PinTuanActivity activity;

    GroupBuyListCallback(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            GroupBuy.PinList pinList = gson.fromJson(s, GroupBuy.PinList.class);
            if (pinList.status == 200) {
                if (activity.page == 1) {
                    activity.pinListData.clear();
                    activity.pinListData = pinList.list;
                    activity.pinTuanAdapter.setNewData(activity.pinListData);
                    // An empty first page shows the empty view and returns early, so it calls
                    // stopRefreshing itself because the call further down is skipped.
                    if (pinList.list.size() == 0) {
                        activity.statusview.showEmpty();
                        activity.stopRefreshing();
                        return;
                    }
                    activity.statusview.showContent();
                } else {
                    activity.pinTuanAdapter.addData(pinList.list);
                }
                // Example: a page with 7 items ends load-more, a page with exactly 10 leaves it
                // open, and an empty later page also ends it.
                if (pinList.list.size() < 10) {
                    activity.pinTuanAdapter.loadMoreEnd();
                }
            } else {
                if (activity.page == 1) {
                    activity.statusview.showError();
                }
                ToastUtils.show(activity, pinList.msg);
            }
            activity.stopRefreshing();
        } catch (Exception e) {
            // On page 1 only the error view changes. On a later page the counter steps back, for
            // example from 3 to 2, so the retry requests page 3 again.
            if (activity.page == 1) {
                activity.statusview.showError();
            } else {
                activity.page--;
                activity.pinTuanAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.stopRefreshing();
        // This uses the same rollback as the exception path, but page 1 shows the no-network view
        // instead of the error view.
        if (activity.page == 1) {
            activity.statusview.showNoNetwork();
        } else {
            activity.page--;
            activity.pinTuanAdapter.loadMoreFail();
        }
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
