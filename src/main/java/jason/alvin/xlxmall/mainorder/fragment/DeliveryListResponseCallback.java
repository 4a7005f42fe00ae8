/*
 * Handles the reply to one page of delivery orders for a group-buy order fragment, using that
 * fragment's page counter, orders, adapter and status view. The refresh indicator is finished
 * first, on success and on error alike. On page 1 a bad status or unreadable reply shows the error
 * view, a transport failure shows the no-network view, and an empty page shows the empty view. On
 * later pages any failure steps the counter back and marks load-more failed.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Page 1 replaces the rows, later pages append; a page under 10 rows is the last.
 */
class DeliveryListResponseCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderMToHome_GroupBuy_ChildFragment fragment;

    DeliveryListResponseCallback(OrderMToHome_GroupBuy_ChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        fragment.finishRefresh();
        try {
            Order.DeliveryOrderList list = new Gson().fromJson(s, Order.DeliveryOrderList.class);
            // A bad status returns early, so loadMoreEnd and loadMoreComplete are not reached; the
            // status view is only touched for page 1.
            if (list.status != 200) {
                if (fragment.page == 1) {
                    fragment.statusview.showError();
                } else {
                    fragment.page--;
                    fragment.adapter.loadMoreFail();
                }
                ToastUtils.showToast(fragment.getActivity(), list.msg);
                return;
            }
            if (fragment.page == 1) {
                // The reply's list becomes the fragment's orders outright, replacing the earlier
                // object instead of refilling it.
                fragment.orders = list.list;
                fragment.adapter.setNewData(fragment.orders);
                if (list.list.size() == 0) {
                    fragment.statusview.showEmpty();
                    // An empty first page returns before the size check below, so load-more is
                    // neither ended nor completed for it.
                    return;
                }
                fragment.statusview.showContent();
            } else {
                fragment.adapter.addData(list.list);
            }
            // Example: 4 rows ends load-more; 10 rows calls loadMoreComplete, which leaves it open
            // for page 2.
            if (list.list.size() < 10) {
                fragment.adapter.loadMoreEnd();
            } else {
                fragment.adapter.loadMoreComplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure is handled like a bad status, but without a toast.
            if (fragment.page == 1) {
                fragment.statusview.showError();
            } else {
                fragment.page--;
                fragment.adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        fragment.finishRefresh();
        if (fragment.page == 1) {
            // A transport failure on page 1 shows the no-network view rather than the error view
            // used for a bad reply.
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
