/*
 * Handles the mall order list response, using the fragment's page field to decide whether to
 * replace or append. Page 1 swaps in the new list and shows the empty or content state, while
 * later pages append to the adapter. A page shorter than ten items ends paging. If parsing fails
 * or the network fails, page 1 shows an error state, and a later page rolls page back by one and
 * marks the load-more as failed.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MyMallOrderCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderMyMallFragment myMallFragment;

    MyMallOrderCallback(OrderMyMallFragment myMallFragment) {
        this.myMallFragment = myMallFragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {

        try {
            Order.MallOrder mallOrder = new Gson().fromJson(s, Order.MallOrder.class);
            if (mallOrder.status == 200) {
                // Page 1 is what the refresh and retry handlers request, so the returned list
                // becomes both the fragment's orders and the adapter's data.
                if (myMallFragment.page == 1) {
                    myMallFragment.orders.clear();
                    myMallFragment.orders = mallOrder.list;
                    myMallFragment.orderAdapter.setOrders(myMallFragment.orders);
                    myMallFragment.orderAdapter.setNewData(myMallFragment.orders);

                    // An empty first page returns early, so the less-than-ten check below is
                    // skipped for it.
                    if (mallOrder.list.size() == 0) {
                        myMallFragment.statusview.showEmpty();
                        myMallFragment.stopLoading();
                        return;
                    } else {
                        myMallFragment.statusview.showContent();
                    }
                } else {
                    myMallFragment.orderAdapter.addData(mallOrder.list);
                }

                // For example, if 7 items come back, no further page is requested; exactly 10
                // leaves load-more enabled.
                if (mallOrder.list.size() < 10) {//如果没数据了
                    myMallFragment.orderAdapter.loadMoreEnd();
                }
            } else {
                if (myMallFragment.page == 1) {
                    myMallFragment.statusview.showError();
                }
                ToastUtils.show(myMallFragment.context, mallOrder.msg);
            }
            myMallFragment.stopLoading();
        } catch (Exception ex) {
            ex.printStackTrace();
            myMallFragment.stopLoading();
            if (myMallFragment.page == 1) {
                myMallFragment.statusview.showError();
            } else {
                // This undoes the increment made by the load-more listener, so the next load-more
                // asks for the same page again.
                myMallFragment.page--;
                myMallFragment.orderAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        myMallFragment.stopLoading();
        if (myMallFragment.page == 1) {
            myMallFragment.statusview.showNetError();
        } else {
            myMallFragment.page--;
            myMallFragment.orderAdapter.loadMoreFail();
        }
        if (myMallFragment.isAdded()) {
            ToastUtils.show(myMallFragment.getActivity(), myMallFragment.getString(R.string.okgoFailure));
        }
    }
}
