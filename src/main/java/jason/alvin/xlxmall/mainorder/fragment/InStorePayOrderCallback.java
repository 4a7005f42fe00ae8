/*
 * Handles the reply to an in-store-pay share order request. It parses the JSON with Gson, replaces
 * the list on page 1 or appends on later pages, and drives the status view and load-more footer.
 * Failed later pages decrement page so that a retry refetches the same page. Every path calls
 * finishLoading.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class InStorePayOrderCallback extends StringCallback {
    final OrderShare_InStorePayFragment inStorePayShareFragment;

    InStorePayOrderCallback(OrderShare_InStorePayFragment fragment) {
        inStorePayShareFragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Gson gson;
        try {
            gson = new Gson();
            Order.OrderList_InStorePay orderList = gson.fromJson(s, Order.OrderList_InStorePay.class);
            // Any status other than 200 shows the server's msg as a toast, plus the error view
            // when page 1 was requested.
            if (orderList.status == 200) {
                if (inStorePayShareFragment.page == 1) {
                    // Empties the previous list, then points orders at the new page's list before
                    // handing it to the adapter.
                    inStorePayShareFragment.orders.clear();
                    inStorePayShareFragment.orders = orderList.list;
                    inStorePayShareFragment.adapter.setNewData(inStorePayShareFragment.orders);
                    // An empty first page shows the empty view and returns before the count check
                    // below.
                    if (orderList.list.size() == 0) {
                        inStorePayShareFragment.statusview.showEmpty();
                        inStorePayShareFragment.finishLoading();
                        return;
                    }
                    inStorePayShareFragment.statusview.showContent();
                } else {
                    inStorePayShareFragment.adapter.addData(orderList.list);
                }
                // The end of the list is found by comparing orders' size with the server's count
                // string. With count "23", load-more ends once orders holds 23 items. A
                // non-numeric count throws NumberFormatException, which goes to the catch below.
                if (inStorePayShareFragment.orders.size() == Integer.parseInt(orderList.count)) {
                    inStorePayShareFragment.adapter.loadMoreEnd();
                }
            } else {
                if (inStorePayShareFragment.page == 1) {
                    inStorePayShareFragment.statusview.showError();
                }
                ToastUtils.show(inStorePayShareFragment.context, orderList.msg);
            }
            inStorePayShareFragment.finishLoading();
        } catch (Exception exception) {
            exception.printStackTrace();
            if (inStorePayShareFragment.page == 1) {
                inStorePayShareFragment.statusview.showError();
            } else {
                inStorePayShareFragment.page--;
                inStorePayShareFragment.adapter.loadMoreFail();
            }
            inStorePayShareFragment.finishLoading();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        inStorePayShareFragment.finishLoading();
        // For a transport failure, page 1 shows the no-network view.
        if (inStorePayShareFragment.page == 1) {
            inStorePayShareFragment.statusview.showNoNetwork();
        } else {
            inStorePayShareFragment.page--;
            inStorePayShareFragment.adapter.loadMoreFail();
        }
        // getString needs an attached fragment, so the failure toast is shown only while isAdded
        // is true.
        if (inStorePayShareFragment.isAdded()) {
            ToastUtils.show(inStorePayShareFragment.context, inStorePayShareFragment.getString(R.string.okgoFailure));
        }
    }
}
