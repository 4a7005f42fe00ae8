/*
 * Handles the paged reply for the group-buy order list and keeps the fragment's page, list,
 * adapter and status view consistent. Page 1 replaces the list and later pages are appended; a
 * short page ends load-more, and a failed later page rolls page back by one.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class OrderGroupBuyListCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderGroupBuyFragment fragment;

    OrderGroupBuyListCallback(OrderGroupBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.GroupBuyOrder order = new Gson().fromJson(s, Order.GroupBuyOrder.class);
            if (order.status == 200) {
                if (fragment.page == 1) {
                    // Clearing first empties the old list the adapter was holding before the
                    // reply's list takes its place.
                    fragment.orderList.clear();
                    fragment.orderList = order.list;
                    fragment.adapter.setNewData(fragment.orderList);

                    if (order.list.size() == 0) {
                        fragment.statusview.showEmpty();
                        fragment.stopRefreshing();
                        // Returning here skips loadMoreEnd, since the status view already shows
                        // the empty state.
                        return;
                    } else {
                        fragment.statusview.showContent();
                    }
                } else {
                    fragment.adapter.addData(order.list);
                }
                // Fewer than 10 rows, for example 7, means there is no further page, so load-more
                // stops.
                if (order.list.size() < 10)
                    fragment.adapter.loadMoreEnd();
            } else {
                if (fragment.page == 1) {
                    fragment.statusview.showError();
                }
                ToastUtils.showToast(fragment.getActivity(), order.msg);
            }
            fragment.stopRefreshing();
        } catch (Exception e) {
            e.printStackTrace();
            if (fragment.page == 1) {
                fragment.statusview.showError();
            } else {
                // Example: page 3 fails to parse, page becomes 2, and the next load-more
                // increments back to 3 and asks for it again.
                fragment.page--;
                fragment.adapter.loadMoreFail();
            }
            fragment.stopRefreshing();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        fragment.stopRefreshing();
        if (fragment.page == 1) {
            fragment.statusview.showNoNetwork();
        } else {
            fragment.page--;
            fragment.adapter.loadMoreFail();
        }
        // getString needs the fragment attached to its activity, so the toast is skipped once it
        // is detached.
        if (fragment.isAdded()) {
            ToastUtils.showToast(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
