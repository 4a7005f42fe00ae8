/*
 * Handles the paged reply for the shared seat-order list, updating the fragment's orders, adapter,
 * status view and page counter. Page 1 replaces the orders and hands the new list to the adapter
 * through both setOrders and setNewData; later pages are appended. finishLoading runs on every
 * outcome, and a failed later page rolls page back by one.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class OrderShareSeatCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderShare_SeatFragment fragment;

    OrderShareSeatCallback(OrderShare_SeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.OrderList_SeatFood orderShare = new Gson().fromJson(s, Order.OrderList_SeatFood.class);
            if (orderShare.status == 200) {
                if (fragment.page == 1) {
                    fragment.orders.clear();
                    fragment.orders = orderShare.list;
                    fragment.adapter.setOrders(fragment.orders);
                    fragment.adapter.setNewData(fragment.orders);
                    if (orderShare.list.size() == 0) {
                        fragment.statusview.showEmpty();
                        fragment.finishLoading();
                        // The early return skips the short-page check, because an empty first page
                        // is already shown as empty.
                        return;
                    } else {
                        fragment.statusview.showContent();
                    }
                } else {
                    fragment.adapter.addData(orderShare.list);
                }
                // A page below 10 rows, such as 4, tells the adapter there is nothing more to
                // load.
                if (orderShare.list.size() < 10)
                    fragment.adapter.loadMoreEnd();
            } else {
                if (fragment.page == 1) {
                    fragment.statusview.showError();
                }
                // Non-200 replies toast the server's msg on any page, but only page 1 switches to
                // the error view.
                ToastUtils.showToast(fragment.context, orderShare.msg);
            }
            fragment.finishLoading();
        } catch (Exception e) {
            e.printStackTrace();
            fragment.finishLoading();
            if (fragment.page == 1) {
                fragment.statusview.showError();
            } else {
                // Rolling back, for example from 2 to 1, lets the next load-more request page 2
                // again.
                fragment.page--;
                fragment.adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        fragment.finishLoading();
        if (fragment.page == 1) {
            fragment.statusview.showNoNetwork();
        } else {
            fragment.page--;
            fragment.adapter.loadMoreFail();
        }
        if (fragment.isAdded()) {
            ToastUtils.showToast(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
