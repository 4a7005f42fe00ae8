/*
 * Handles the reply to a group-buy share order request. It parses the JSON body with Gson, then
 * either replaces the list (page 1) or appends to it (later pages), and updates the fragment's
 * status view and load-more footer. Failures on later pages roll page back by one, so the next
 * load-more asks for the same page again. Every path, success or failure, calls finishLoading.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class GroupBuyOrderCallback extends StringCallback {
    final OrderShare_GroupBuyFragment groupBuyShareFragment;

    GroupBuyOrderCallback(OrderShare_GroupBuyFragment fragment) {
        groupBuyShareFragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Gson gson;
        try {
            gson = new Gson();
            Order.GroupBuyOrder groupBuyOrder = gson.fromJson(s, Order.GroupBuyOrder.class);
            // Status 200 means success. Any other status shows the server's msg as a toast, and on
            // page 1 it also shows the error view.
            if (groupBuyOrder.status == 200) {
                if (groupBuyShareFragment.page == 1) {
                    groupBuyShareFragment.adapter.loadMoreComplete();
                    // The old list is emptied before the field is pointed at the new page's list,
                    // which the adapter then displays.
                    groupBuyShareFragment.orders.clear();
                    groupBuyShareFragment.orders = groupBuyOrder.list;
                    groupBuyShareFragment.adapter.setNewData(groupBuyShareFragment.orders);
                    // An empty first page shows the empty view and returns early, so the footer
                    // check below is skipped.
                    if (groupBuyOrder.list.size() == 0) {
                        groupBuyShareFragment.statusview.showEmpty();
                        groupBuyShareFragment.finishLoading();
                        return;
                    }
                    groupBuyShareFragment.statusview.showContent();
                } else {
                    groupBuyShareFragment.adapter.addData(groupBuyOrder.list);
                }
                // Fewer than 10 items marks the last page. A page of 7 ends load-more, while a
                // page of exactly 10 leaves it on for one more request.
                if (groupBuyOrder.list.size() < 10) {
                    groupBuyShareFragment.adapter.loadMoreEnd();
                }
            } else {
                if (groupBuyShareFragment.page == 1) {
                    groupBuyShareFragment.statusview.showError();
                }
                ToastUtils.show(groupBuyShareFragment.getActivity(), groupBuyOrder.msg);
            }
            groupBuyShareFragment.finishLoading();
        } catch (Exception exception) {
            exception.printStackTrace();
            groupBuyShareFragment.finishLoading();
            if (groupBuyShareFragment.page == 1) {
                groupBuyShareFragment.statusview.showError();
            } else {
                groupBuyShareFragment.page--;
                groupBuyShareFragment.adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        groupBuyShareFragment.finishLoading();
        // A network-level failure on the first page shows the no-network view rather than the
        // error view.
        if (groupBuyShareFragment.page == 1) {
            groupBuyShareFragment.statusview.showNoNetwork();
        } else {
            groupBuyShareFragment.page--;
            groupBuyShareFragment.adapter.loadMoreFail();
        }
        // getString needs the fragment attached to its activity, so the toast is skipped once it
        // is detached.
        if (groupBuyShareFragment.isAdded()) {
            ToastUtils.show(groupBuyShareFragment.getActivity(), groupBuyShareFragment.getString(R.string.okgoFailure));
        }
    }
}
