/*
 * Handles the made-list response for SameCityMadeFragment by parsing it with Gson into
 * SameCity.YueList and writing into the fragment's page, dataList, adapter and statusview fields.
 * Page 1 replaces dataList and selects the empty, content or error view, and later pages are
 * appended through the adapter. Paging stops when dataList reaches the server's count. Each path
 * calls finishLoading, and a failed later page lowers page by one.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityMadeCallback extends com.lzy.okgo.callback.StringCallback {
    final SameCityMadeFragment madeFragment;

    SameCityMadeCallback(SameCityMadeFragment madeFragment) {
        this.madeFragment = madeFragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            SameCity.YueList resMsg = gson.fromJson(s, SameCity.YueList.class);
            {
                if (resMsg.status == 200) {
                    if (madeFragment.page == 1) {
                        // Any pending load-more state is cleared before the first page replaces
                        // the list.
                        madeFragment.adapter.loadMoreComplete();
                        madeFragment.dataList.clear();
                        madeFragment.dataList = resMsg.list;
                        madeFragment.adapter.setNewData(madeFragment.dataList);
                        // With no records, the empty view is shown and the method returns before
                        // the count comparison.
                        if (resMsg.list.size() == 0) {
                            madeFragment.statusview.showEmpty();
                            madeFragment.finishLoading();
                            return;
                        } else {
                            madeFragment.statusview.showContent();
                        }
                    } else {
                        madeFragment.adapter.addData(resMsg.list);
                    }
                    // all records reported by the server are loaded
                    if (madeFragment.dataList.size() == Integer.parseInt(resMsg.count)) {
                        // With count "12", paging ends once dataList holds 12 entries, and a
                        // non-numeric count throws into the catch block.
                        madeFragment.adapter.loadMoreEnd();
                    }
                } else {
                    // For a non-200 status only page 1 switches to the error view, and page keeps
                    // its value.
                    if (madeFragment.page == 1) {
                        madeFragment.statusview.showError();
                    }
                    ToastUtils.show(madeFragment.getActivity(), resMsg.msg);
                }
                madeFragment.finishLoading();
            }
        } catch (Exception e) {
            madeFragment.finishLoading();
            if (madeFragment.page == 1) {
                madeFragment.statusview.showError();
            } else {
                // Failing on page 2 sets page back to 1, the last page that loaded, so the next
                // request repeats page 2.
                madeFragment.page--;
                madeFragment.adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        madeFragment.finishLoading();
        if (madeFragment.page == 1) {
            madeFragment.statusview.showNetworkError();
        } else {
            madeFragment.page--;
            madeFragment.adapter.loadMoreFail();
        }
        // The toast uses a fixed message, since a failed connection has no server msg to show.
        ToastUtils.show(madeFragment.getActivity(), "服务器连接失败");
    }
}
