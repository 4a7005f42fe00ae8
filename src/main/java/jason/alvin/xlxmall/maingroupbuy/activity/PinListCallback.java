/*
 * Applies one page of the pin record list to GroupBuyPinListActivity, reading and writing its
 * page, dataList, adapter and statusview. Page 1 replaces the rows and chooses the empty view or
 * the content view, while later pages append. Success, server error, parse error and network error
 * all end in finishRefreshAndLoad. On every failure past page 1 it steps page back by one, so the
 * next load-more asks for the same page again.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class PinListCallback extends com.lzy.okgo.callback.StringCallback {

    final GroupBuyPinListActivity pinListActivity;

    PinListCallback(GroupBuyPinListActivity activity) {
        super();
        pinListActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            GroupBuy.PinRecordList pinRecordList = gson.fromJson(s, GroupBuy.PinRecordList.class);
            if (pinRecordList.status == 200) {
                // page 1 means a first or reset load, so the shown rows are replaced rather than
                // appended.
                if (pinListActivity.page == 1) {
                    pinListActivity.dataList.clear();
                    // The field now points at the reply's list object, and the same object is
                    // handed to the adapter.
                    pinListActivity.dataList = pinRecordList.list;
                    pinListActivity.adapter.bindData(pinListActivity.dataList);
                    pinListActivity.adapter.setNewData(pinListActivity.dataList);
                    // An empty first page shows the empty view and returns early, skipping the
                    // under-10 load-more check below.
                    if (pinRecordList.list.size() == 0) {
                        pinListActivity.statusview.showEmpty();
                        pinListActivity.finishRefreshAndLoad();
                        return;
                    }
                    pinListActivity.statusview.showContent();
                } else {
                    pinListActivity.adapter.addData(pinRecordList.list);
                }
                // Fewer than 10 rows marks the end of the data. For example, a page of 7 turns off
                // further load-more, and a page of exactly 10 leaves it on.
                if (pinRecordList.list.size() < 10) {
                    pinListActivity.adapter.loadMoreEnd();
                }
            } else {
                // Errors on later pages keep the shown content, turn the page back and mark the
                // load-more row failed.
                if (pinListActivity.page == 1) {
                    pinListActivity.statusview.showError();
                } else {
                    pinListActivity.page--;
                    pinListActivity.adapter.loadMoreFail();
                }
                ToastUtils.showToast(pinListActivity, pinRecordList.msg);
            }
            pinListActivity.finishRefreshAndLoad();
        } catch (Exception e) {
            // A parse failure takes the same path as a server error but shows no toast.
            if (pinListActivity.page == 1) {
                pinListActivity.statusview.showError();
            } else {
                pinListActivity.page--;
                pinListActivity.adapter.loadMoreFail();
            }
            pinListActivity.finishRefreshAndLoad();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        pinListActivity.finishRefreshAndLoad();
        // A network failure on page 1 shows the net-error view, not the error view used for server
        // and parse failures.
        if (pinListActivity.page == 1) {
            pinListActivity.statusview.showNetError();
        } else {
            pinListActivity.page--;
            pinListActivity.adapter.loadMoreFail();
        }
        ToastUtils.showToast(pinListActivity,
                pinListActivity.getString(R.string.okgoFailure));
    }

}
