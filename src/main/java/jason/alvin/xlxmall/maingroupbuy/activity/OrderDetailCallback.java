/*
 * Parses an order-detail reply into Order.OrderDetail_GroupBuy and fills
 * OrderResult_SmallMActivity's views from it. A non-200 status shows the error state and the
 * server's msg. A parse or bind failure shows the error state. A network failure shows the
 * no-network state with the shared failure text.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Fills the finished home-delivery order: store, address, money, send time, phone, remark, goods.
 */
class OrderDetailCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderResult_SmallMActivity activity;

    OrderDetailCallback(OrderResult_SmallMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.OrderDetail_GroupBuy detail = new Gson().fromJson(s, Order.OrderDetail_GroupBuy.class);
            // Returns early, so no view is filled from a failed reply.
            if (detail.status != 200) {
                activity.statusview.showError();
                ToastUtils.showToast(activity, detail.msg);
                return;
            }
            Order.OrderDetail_GroupBuy.Data d = detail.list;
            activity.txStoreName.setText(d.shop_name);
            activity.txAddress.setText(d.addr);
            // Prices are shown as "¥" followed by the raw value, so 25.5 shows as "¥25.5".
            activity.txTotalMoney.setText("¥" + d.total_price);
            activity.txDeliveryMoney.setText("¥" + d.dev_price);
            activity.txSendTime.setText(d.send_time);
            activity.txMobile.setText(d.u_mobile);
            activity.txRemark.setText(d.remark);
            // The store's phone is kept on the activity rather than displayed.
            activity.storePhone = d.tel;
            // The goods list is replaced, not appended to; a null goods array leaves it empty.
            activity.goodslist.clear();
            if (d.goods != null) {
                activity.goodslist.addAll(d.goods);
            }
            activity.goodsAdapter.notifyDataSetChanged();
            // Content is shown only after every field and the list have been filled.
            activity.statusview.showContent();
        } catch (Exception e) {
            e.printStackTrace();
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.statusview.showNoNetwork();
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
