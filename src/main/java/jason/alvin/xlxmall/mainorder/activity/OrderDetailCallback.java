/*
 * Parses the delivery order detail reply and writes it onto OrderDetailDeliveryActivity. It fills
 * the text views, rebuilds the goods list and stores the phones, ids, coordinates and button text
 * on the activity's fields. The status view ends in one of three states: content on success, error
 * on a non-200 reply or a parse failure, and no-network on a request error.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Fills the delivery detail: order, goods, times, rider, phones and positions; btnFunc carries the
 * order's action (取消配送 / 确认收货) and hides when there is none.
 */
class OrderDetailCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderDetailDeliveryActivity activity;

    OrderDetailCallback(OrderDetailDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.OrderDetail_GroupBuy detail = new Gson().fromJson(s, Order.OrderDetail_GroupBuy.class);
            // The early return leaves the fields and views from any earlier load untouched.
            if (detail.status != 200) {
                activity.statusview.showError();
                ToastUtils.showToast(activity, detail.msg);
                return;
            }
            Order.OrderDetail_GroupBuy.Data d = detail.list;
            activity.txStatus.setText(d.status);
            activity.txTipsInfo.setText(d.tips);
            activity.txOrderCode.setText(d.order_id);
            activity.txOrderTime.setText(d.create_time);
            activity.txAddress.setText(d.addr);
            activity.txMobile.setText(d.u_mobile);
            activity.txStoreName.setText(d.shop_name);
            activity.txRemark.setText(d.remark);
            activity.txDeliveryMoney.setText("¥" + d.dev_price);
            activity.txDeliveryTime.setText(d.send_time);
            activity.txStoreConfirmTime.setText(d.confirm_time);
            activity.txHourserAcceptTime.setText(d.accept_time);
            activity.txDeliveryFinishTime.setText(d.finish_time);
            // A null or empty rider name hides the whole rider block; the name is still written
            // into the hidden view.
            boolean rider = d.horseman_name != null && !"".equals(d.horseman_name);
            activity.layHorseInfo.setVisibility(rider ? View.VISIBLE : View.GONE);
            activity.txHorseManName.setText(d.horseman_name);
            // Clearing first means a reload replaces the goods instead of appending to them; null
            // goods leaves the list empty.
            activity.goodsList.clear();
            if (d.goods != null) {
                activity.goodsList.addAll(d.goods);
            }
            // The adapter is notified after the refill because it shows goodsList by reference.
            activity.goodsAdapter.notifyDataSetChanged();
            // These values are stored on the activity's fields rather than shown in views.
            activity.storePhone = d.tel;
            activity.horseManPhone = d.horseman_mobile;
            activity.platformPhone = d.platform_tel;
            activity.dev_id = d.dev_id;
            activity.shop_lat = d.lat;
            activity.shop_lng = d.lng;
            activity.buy_lat = d.buy_lat;
            activity.buy_lng = d.buy_lng;
            activity.dev_lat = d.dev_lat;
            activity.dev_lng = d.dev_lng;
            // The button text also serves as the delivery state stored on the activity. For
            // example, "确认收货" is both the label and the stored value, and an empty string hides
            // the button.
            activity.deliveryStatus = d.dev_button;
            boolean action = d.dev_button != null && !"".equals(d.dev_button);
            activity.btnFunc.setVisibility(action ? View.VISIBLE : View.GONE);
            activity.btnFunc.setText(d.dev_button);
            activity.statusview.showContent();
        } catch (Exception e) {
            e.printStackTrace();
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A failed request shows the no-network state, which differs from the error state used for
        // bad replies.
        activity.statusview.showNoNetwork();
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
