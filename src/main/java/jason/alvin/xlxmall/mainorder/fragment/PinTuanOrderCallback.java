/*
 * Handles the reply to a pin-tuan share order request. It parses the JSON with Gson, replaces the
 * list on page 1 or appends on later pages, and sets the status view and load-more footer to
 * match. Failures on later pages undo the page increment so that page is requested again. Every
 * path calls finishLoading.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class PinTuanOrderCallback extends StringCallback {
    final OrderShare_PinTuanFragment pinTuanShareFragment;

    PinTuanOrderCallback(OrderShare_PinTuanFragment fragment) {
        pinTuanShareFragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Gson gson;
        try {
            gson = new Gson();
            Order.PinTuanOrder pinTuanOrder = gson.fromJson(s, Order.PinTuanOrder.class);
            // Status 200 is success. Any other status toasts msg and, for page 1, shows the error
            // view.
            if (pinTuanOrder.status == 200) {
                if (pinTuanShareFragment.page == 1) {
                    // On a first page the footer is reset with loadMoreComplete before the list is
                    // replaced with the new page's list.
                    pinTuanShareFragment.adapter.loadMoreComplete();
                    pinTuanShareFragment.orders.clear();
                    pinTuanShareFragment.orders = pinTuanOrder.list;
                    pinTuanShareFragment.adapter.setNewData(pinTuanShareFragment.orders);
                    // An empty first page shows the empty view and returns early, skipping the
                    // footer check.
                    if (pinTuanOrder.list.size() == 0) {
                        pinTuanShareFragment.statusview.showEmpty();
                        pinTuanShareFragment.finishLoading();
                        return;
                    }
                    pinTuanShareFragment.statusview.showContent();
                } else {
                    pinTuanShareFragment.adapter.addData(pinTuanOrder.list);
                }
                // Fewer than 10 items means no further page. A page of 3 calls loadMoreEnd, while
                // 10 keeps load-more on.
                if (pinTuanOrder.list.size() < 10) {
                    pinTuanShareFragment.adapter.loadMoreEnd();
                }
            } else {
                if (pinTuanShareFragment.page == 1) {
                    pinTuanShareFragment.statusview.showError();
                }
                ToastUtils.show(pinTuanShareFragment.getActivity(), pinTuanOrder.msg);
            }
            pinTuanShareFragment.finishLoading();
        } catch (Exception exception) {
            exception.printStackTrace();
            pinTuanShareFragment.finishLoading();
            if (pinTuanShareFragment.page == 1) {
                pinTuanShareFragment.statusview.showError();
            } else {
                pinTuanShareFragment.page--;
                pinTuanShareFragment.adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        pinTuanShareFragment.finishLoading();
        // A failed request on page 1 shows the no-network view.
        if (pinTuanShareFragment.page == 1) {
            pinTuanShareFragment.statusview.showNoNetwork();
        } else {
            pinTuanShareFragment.page--;
            pinTuanShareFragment.adapter.loadMoreFail();
        }
        // getString requires an attached fragment, so the toast is shown only while isAdded is
        // true.
        if (pinTuanShareFragment.isAdded()) {
            ToastUtils.show(pinTuanShareFragment.getActivity(), pinTuanShareFragment.getString(R.string.okgoFailure));
        }
    }
}
