/*
 * Handles the server reply for one page of in-store-pay orders, updating the activity's list,
 * adapter, status view and page counter. Page 1 replaces the list and later pages append. Every
 * outcome ends with stopRefreshAndLoading.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class OrderInStorePayCallback extends com.lzy.okgo.callback.StringCallback {
  final OrderInStorePayActivity activity;

  OrderInStorePayCallback(OrderInStorePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      // A body that is not valid JSON, a missing list or a non-numeric count throws and lands in
      // the catch below.
      Order.OrderList_InStorePay pay = (new Gson()).fromJson(s, Order.OrderList_InStorePay.class);
      if (pay.status == 200) {
        if (activity.page == 1) {
          activity.orderList.clear();
          activity.orderList = pay.list;
          activity.adapter.setNewData(activity.orderList);
          // An empty first page shows the empty view and returns early, so the end-of-list check
          // below is skipped.
          if (pay.list.size() == 0) {
            activity.statusview.showEmpty();
            activity.stopRefreshAndLoading();
            return;
          }

          activity.statusview.showContent();
        } else {
          // Rows appended here go into the list given to setNewData on page 1, which is orderList,
          // so its size is the total loaded.
          activity.adapter.addData(pay.list);
        }

        // Example: count "25" with 10 rows a page: after two pages size is 20 and loading goes on;
        // page 3 brings 5, size 25 matches and the row shows its end state.
        if (activity.orderList.size() == Integer.parseInt(pay.count)) {
          activity.adapter.loadMoreEnd();
        }
      } else {
        // A non-200 reply shows the error view only on page 1; every page toasts the server's msg.
        if (activity.page == 1) {
          activity.statusview.showError();
        }

        ToastUtils.show(activity, pay.msg);
      }

      activity.stopRefreshAndLoading();
    } catch (Exception ex) {
      ex.printStackTrace();
      if (activity.page == 1) {
        activity.statusview.showError();
      } else {
        // Stepping page back makes the next load-more ask for the same page again.
        activity.page--;
        activity.adapter.loadMoreFail();
      }

      activity.stopRefreshAndLoading();
    }

  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    activity.stopRefreshAndLoading();
    // On a network failure only the first page replaces the view; later pages step the page back,
    // mark the load-more row failed (a tap asks again) and toast.
    if (activity.page == 1) {
      activity.statusview.showNoNetwork();
    } else {
      activity.page--;
      activity.adapter.loadMoreFail();
    }

    ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
  }
}
