/*
 * Handles the seat order list response, using the fragment's page field to choose between
 * replacing and appending. Page 1 replaces orderList, hands it to the adapter through setOrders
 * and setNewData, and shows the empty or content state, while later pages append. A page shorter
 * than ten items ends paging. If parsing fails or the network fails, page 1 shows an error state,
 * and a later page steps page back and marks the load-more as failed.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SeatOrderCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderListSeatFragment seatFragment;

    SeatOrderCallback(OrderListSeatFragment seatFragment) {
        this.seatFragment = seatFragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {


        try {
            Order.OrderList_SeatFood fastFood = new Gson().fromJson(s, Order.OrderList_SeatFood.class);
            if (fastFood.status == 200) {
                // On page 1, orderList and the adapter's orders are both set to the same new list.
                if (seatFragment.page == 1) {
                    seatFragment.orderList.clear();
                    seatFragment.orderList = fastFood.list;
                    seatFragment.adapter.setOrders(seatFragment.orderList);
                    seatFragment.adapter.setNewData(seatFragment.orderList);

                    // An empty first page stops refreshing and returns early, so the less-than-ten
                    // check is skipped.
                    if (fastFood.list.size() == 0) {
                        seatFragment.statusview.showEmpty();
                        seatFragment.stopRefreshing();
                        return;
                    } else {
                        seatFragment.statusview.showContent();
                    }
                } else {
                    seatFragment.adapter.addData(fastFood.list);
                }

                // For example, if 3 items come back, load-more ends; if 10 come back, another page
                // may be requested.
                if (fastFood.list.size() < 10) {//如果没数据了
                    seatFragment.adapter.loadMoreEnd();
                }
            } else {
                if (seatFragment.page == 1) {
                    seatFragment.statusview.showError();
                }
                ToastUtils.show(seatFragment.context, fastFood.msg);
            }
            seatFragment.stopRefreshing();
        } catch (Exception ex) {
            ex.printStackTrace();
            seatFragment.stopRefreshing();
            if (seatFragment.page == 1) {
                seatFragment.statusview.showError();
            } else {
                // A later page that fails steps page back by one, so the next load-more requests
                // the same page.
                seatFragment.page--;
                seatFragment.adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        seatFragment.stopRefreshing();
        if (seatFragment.page == 1) {
            seatFragment.statusview.showNetError();
        } else {
            seatFragment.page--;
            seatFragment.adapter.loadMoreFail();
        }
        if (seatFragment.isAdded()) {
            ToastUtils.show(seatFragment.getActivity(), seatFragment.getString(R.string.okgoFailure));
        }
    }
}
