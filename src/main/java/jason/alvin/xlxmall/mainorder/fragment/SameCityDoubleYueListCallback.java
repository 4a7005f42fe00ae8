/*
 * Handles the JSON response for one page of a same-city order list and updates the owning
 * fragment's list, adapter and status view. Page 1 replaces the list and shows either the empty or
 * the content view, while later pages are appended. The callback reads and writes the fragment's
 * page, orders, adapter and statusview fields directly, and every path calls stopLoading.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityDoubleYueListCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderSameCityDoubleFragment fragment;

    SameCityDoubleYueListCallback(final OrderSameCityDoubleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public
    void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            SameCity.YueList yueList = gson.fromJson(s, SameCity.YueList.class);
            {
                if (yueList.status == 200) {
                    if (fragment.page == 1) {
                        fragment.adapter.loadMoreComplete();
                        fragment.orders.clear();
                        // The cleared list is swapped for the response's own list, so orders now
                        // refers to yueList.list.
                        fragment.orders = yueList.list;
                        fragment.adapter.setNewData(fragment.orders);
                        if (yueList.list.size() == 0) {
                            fragment.statusview.showEmpty();
                            fragment.stopLoading();
                            return;
                        } else {
                            fragment.statusview.showContent();
                        }
                    } else {
                        fragment.adapter.addData(yueList.list);
                    }
                    // Count arrives as a string. With 20 orders loaded and count "20", load-more
                    // ends. A non-numeric count throws and falls into the catch below.
                    if (fragment.orders.size() == Integer.parseInt(yueList.count)) {
                        fragment.adapter.loadMoreEnd();
                    }
                } else {
                    if (fragment.page == 1) {
                        fragment.statusview.showError();
                    }
                    ToastUtils.showToast(fragment.getActivity(), yueList.msg);
                }
                fragment.stopLoading();
            }
        } catch (Exception e) {
            fragment.stopLoading();
            if (fragment.page == 1) {
                fragment.statusview.showError();
            } else {
                // Undoing the page increment lets the next load-more request the same page again.
                fragment.page--;
                fragment.adapter.loadMoreFail();
            }
        }
    }

    @Override
    public
    void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        fragment.stopLoading();
        if (fragment.page == 1) {
            fragment.statusview.showNoNetwork();
        } else {
            fragment.page--;
            fragment.adapter.loadMoreFail();
        }
        ToastUtils.showToast(fragment.getActivity(), "服务器连接失败");
    }
}
