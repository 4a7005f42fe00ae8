/*
 * Handles the reply to a mall share order request. The JSON is parsed with Gson, then page 1
 * replaces the list and later pages append to it, while the status view and load-more footer are
 * updated. Failures on later pages roll page back so the next load-more retries it. Every path
 * calls finishLoading.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MallOrderCallback extends StringCallback {
    final OrderShare_MallFragment mallShareFragment;

    MallOrderCallback(OrderShare_MallFragment fragment) {
        mallShareFragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Gson gson;
        try {
            gson = new Gson();
            Order.MallOrder mallOrder = gson.fromJson(s, Order.MallOrder.class);
            // Status 200 is success. Other statuses toast the server's msg, and show the error
            // view if page 1 was requested.
            if (mallOrder.status == 200) {
                if (mallShareFragment.page == 1) {
                    // The previous list is emptied, then orders is pointed at the new list, which
                    // the adapter receives through both setOrders and setNewData.
                    mallShareFragment.orders.clear();
                    mallShareFragment.orders = mallOrder.list;
                    mallShareFragment.adapter.setOrders(mallShareFragment.orders);
                    mallShareFragment.adapter.setNewData(mallShareFragment.orders);
                    // An empty first page shows the empty view and returns early, skipping the
                    // page-size check.
                    if (mallOrder.list.size() == 0) {
                        mallShareFragment.statusview.showEmpty();
                        mallShareFragment.finishLoading();
                        return;
                    }
                    mallShareFragment.statusview.showContent();
                } else {
                    mallShareFragment.adapter.addData(mallOrder.list);
                }
                // Fewer than 10 items ends load-more. A page of 4 stops further requests, while a
                // full page of 10 allows one more.
                if (mallOrder.list.size() < 10) {
                    mallShareFragment.adapter.loadMoreEnd();
                }
            } else {
                if (mallShareFragment.page == 1) {
                    mallShareFragment.statusview.showError();
                }
                ToastUtils.show(mallShareFragment.context, mallOrder.msg);
            }
            mallShareFragment.finishLoading();
        } catch (Exception exception) {
            exception.printStackTrace();
            mallShareFragment.finishLoading();
            if (mallShareFragment.page == 1) {
                mallShareFragment.statusview.showError();
            } else {
                mallShareFragment.page--;
                mallShareFragment.adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        mallShareFragment.finishLoading();
        // When the network call itself fails on page 1, the no-network view is shown.
        if (mallShareFragment.page == 1) {
            mallShareFragment.statusview.showNoNetwork();
        } else {
            mallShareFragment.page--;
            mallShareFragment.adapter.loadMoreFail();
        }
        // The toast is skipped once the fragment is detached, because getString needs an attached
        // fragment.
        if (mallShareFragment.isAdded()) {
            ToastUtils.show(mallShareFragment.getActivity(), mallShareFragment.getString(R.string.okgoFailure));
        }
    }
}
