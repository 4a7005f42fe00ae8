/*
 * Handles the joined-list response for SameCityJoinedFragment by parsing it with Gson into
 * SameCity.YueList and updating the fragment's page, items, adapter and statusview fields
 * directly. The first page replaces the list and chooses the empty, content or error view, and
 * later pages are appended. The end of paging is found by comparing items with the server's count
 * instead of by page size. Failures on a later page lower page by one.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityJoinedCallback extends com.lzy.okgo.callback.StringCallback {
    final SameCityJoinedFragment joinedFragment;

    SameCityJoinedCallback(SameCityJoinedFragment joinedFragment) {
        this.joinedFragment = joinedFragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            SameCity.YueList resMsg = gson.fromJson(s, SameCity.YueList.class);
            {
                if (resMsg.status == 200) {
                    if (joinedFragment.page == 1) {
                        // Clears any pending load-more state before the first page is replaced.
                        joinedFragment.adapter.loadMoreComplete();
                        joinedFragment.items.clear();
                        joinedFragment.items = resMsg.list;
                        joinedFragment.adapter.setNewData(joinedFragment.items);
                        // An empty first page returns early, so the count check below is skipped.
                        if (resMsg.list.size() == 0) {
                            joinedFragment.statusview.showEmpty();
                            joinedFragment.finishRefresh();
                            return;
                        } else {
                            joinedFragment.statusview.showContent();
                        }
                    } else {
                        joinedFragment.adapter.addData(resMsg.list);
                    }
                    // all records reported by the server are loaded
                    if (joinedFragment.items.size()==Integer.parseInt(resMsg.count)) {
                        // count is a string: with count "25", paging ends once items holds 25
                        // entries, and a non-numeric count throws into the catch block.
                        joinedFragment.adapter.loadMoreEnd();
                    }
                } else {
                    // A non-200 reply changes the view only on page 1 and leaves page unchanged.
                    if (joinedFragment.page == 1) {
                        joinedFragment.statusview.showError();
                    }
                    ToastUtils.show(joinedFragment.getActivity(), resMsg.msg);
                }
                joinedFragment.finishRefresh();
            }
        } catch (Exception e) {
            joinedFragment.finishRefresh();
            if (joinedFragment.page == 1) {
                joinedFragment.statusview.showError();
            } else {
                // A parse failure on page 3 sets page back to 2, so page again names the last page
                // that loaded.
                joinedFragment.page--;
                joinedFragment.adapter.loadMoreFail();
            }
        }
    }


    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        joinedFragment.finishRefresh();
        if (joinedFragment.page == 1) {
            joinedFragment.statusview.showNetworkError();
        } else {
            joinedFragment.page--;
            joinedFragment.adapter.loadMoreFail();
        }
        // Unlike a non-200 reply, a transport failure toasts a fixed message rather than the
        // server's msg.
        ToastUtils.show(joinedFragment.getActivity(), "服务器连接失败");
    }
}
