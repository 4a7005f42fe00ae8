/*
 * Handles the group-buy order list response, using the fragment's page field to choose between
 * replacing and appending. Page 1 replaces the fragment's orders and the adapter data and shows
 * the empty or content state, while later pages append. A page shorter than ten items ends paging.
 * If parsing fails or the network fails, page 1 shows an error state, and a later page steps page
 * back by one and marks the load-more as failed.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class PinTuanOrderCallback2 extends com.lzy.okgo.callback.StringCallback {
    final OrderPinTuanFragment pinTuanFragment;

    PinTuanOrderCallback2(OrderPinTuanFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.PinTuanOrder pinTuanOrder1 = new Gson().fromJson(s, Order.PinTuanOrder.class);
            if (pinTuanOrder1.status == 200) {
                // Page 1 is set by the refresh, retry and action callbacks, so the new list
                // becomes the fragment's orders, which the click listener indexes by position.
                if (pinTuanFragment.page == 1) {
                    pinTuanFragment.orders.clear();
                    pinTuanFragment.orders = pinTuanOrder1.list;
                    pinTuanFragment.adapter.setNewData(pinTuanFragment.orders);

                    // An empty first page returns early after the empty state is shown, so the
                    // less-than-ten check is skipped.
                    if (pinTuanOrder1.list.size() == 0) {
                        pinTuanFragment.statusview.showEmpty();
                        pinTuanFragment.stopLoading();
                        return;
                    } else {
                        pinTuanFragment.statusview.showContent();
                    }
                } else {//不是第一页
                    pinTuanFragment.adapter.addData(pinTuanOrder1.list);
                }

                // For example, if 4 items come back, load-more ends; with 10 items, the adapter
                // may request another page.
                if (pinTuanOrder1.list.size() < 10) {//如果没数据了
                    pinTuanFragment.adapter.loadMoreEnd();
                }
            } else {
                if (pinTuanFragment.page == 1) {
                    pinTuanFragment.statusview.showError();
                }
                ToastUtils.show(pinTuanFragment.getActivity(), pinTuanOrder1.msg);
            }
            pinTuanFragment.stopLoading();
        } catch (Exception e) {
            e.printStackTrace();
            if (pinTuanFragment.page == 1) {
                pinTuanFragment.statusview.showError();
            } else {
                // This reverts the load-more listener's increment, so a retry asks for the same
                // page.
                pinTuanFragment.page--;
                pinTuanFragment.adapter.loadMoreFail();
            }
            pinTuanFragment.stopLoading();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        pinTuanFragment.stopLoading();
        if (pinTuanFragment.page == 1) {
            pinTuanFragment.statusview.showNetError();
        } else {
            pinTuanFragment.page--;
            pinTuanFragment.adapter.loadMoreFail();
        }
        if (pinTuanFragment.isAdded()) {
            ToastUtils.show(pinTuanFragment.getActivity(), pinTuanFragment.getString(R.string.okgoFailure));
        }
    }
}
