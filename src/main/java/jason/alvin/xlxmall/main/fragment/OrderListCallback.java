/*
 * Fills the orders fragment from the server's order-list reply. On success with status 200 it
 * replaces the fragment's order list with the reply's list.tuan, gives that list to the adapter,
 * and shows ding_num as the tip text. It then sets txMore to a no-orders or look-more message. Any
 * other status shows the server msg, and a network error shows a generic failure toast.
 */
package jason.alvin.xlxmall.main.fragment;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class OrderListCallback extends StringCallback {
    final FourthFragment fragment;

    OrderListCallback(FourthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Order.OrderInfo serviceOrderInfo = gson.fromJson(s, Order.OrderInfo.class);
            if (serviceOrderInfo.status == 200) {

                // Clears the old list, then swaps the reference for the server's list. setNewData
                // then hands that same list to the adapter, so fragment.orders and the adapter's
                // rows match for ItemTouchHandler's position lookups.
                fragment.orders.clear();
                fragment.orders = serviceOrderInfo.list.tuan;
                fragment.orderAdapter.setNewData(fragment.orders);

                fragment.txOrderMyFoodTips.setText(serviceOrderInfo.list.ding_num);

                // An empty list shows the NoTuanOrders text; one or more orders show LookMore.
                if (fragment.orders.size() == 0) {
                    fragment.txMore.setText(R.string.NoTuanOrders);
                } else {
                    fragment.txMore.setText(R.string.LookMore);
                }
            } else {
                ToastUtils.show(fragment.getActivity(), serviceOrderInfo.msg);
            }
        } catch (Exception e) {
            // Parse errors and null fields in the reply are printed and leave the screen
            // unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Skips the toast when the fragment is detached, since getString then throws.
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
