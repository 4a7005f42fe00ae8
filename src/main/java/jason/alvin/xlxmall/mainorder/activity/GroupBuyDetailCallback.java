/*
 * Handles the response of the group-buy order detail request for OrderDetail_RepastActivity. On
 * success it parses the JSON with Gson, copies the order fields into the activity's text views and
 * plain fields, builds the call and code dialogs from those fields, and switches the status view
 * to content. A non-200 status or a parse error shows the error state instead, and a failed
 * request shows the no-network state. It writes straight into the activity's views and fields, so
 * these must be bound before the response arrives.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.dialog.ErCodeDialog;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;

import okhttp3.Call;
import okhttp3.Response;

class GroupBuyDetailCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderDetail_RepastActivity repastActivity;

    GroupBuyDetailCallback(OrderDetail_RepastActivity activity) {
        super();
        repastActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            // A malformed body, or a reply without a list, makes this parse or a later field
            // access throw; that lands in the catch below and shows the error view.
            Order.OrderDetail_GroupBuy data = new Gson().fromJson(s, Order.OrderDetail_GroupBuy.class);
            if (data.status == 200) {
                repastActivity.txOrderStatus.setText(data.list.status);
                repastActivity.shopLatitude = data.list.lat;
                repastActivity.shopLongitude = data.list.lng;
                repastActivity.shop_name = data.list.shop_name;
                repastActivity.txOrderLimitTime.setText("有效期：" + data.list.fail_date);
                repastActivity.txAddress.setText(data.list.shop_name);
                repastActivity.txAddressDetail.setText(data.list.addr);
                repastActivity.txTime.setText("营业时间：" + data.list.business_time);
                repastActivity.txOrderCode.setText(data.list.order_id);
                repastActivity.txOrderTime.setText(data.list.create_time);
                repastActivity.txOrderPhone.setText(data.list.u_mobile);
                repastActivity.txOrderNumber.setText(data.list.num);
                repastActivity.tx_TuanName.setText(data.list.title);
                repastActivity.txOrderPrice.setText("\u00a5" + data.list.total_price);
                // The order image URL, the phone and the code kept here are the values the dialogs
                // created further down receive, so these three assignments must stay before those
                // constructors.
                repastActivity.sendAddress = data.list.order_img;
                repastActivity.buyerPhone = data.list.tel;
                repastActivity.remark = data.list.code;
                // the purchase code is only shown when the server returned one
                if (!"".equals(repastActivity.remark))
                    repastActivity.txbuyCode.setText("购物码：" + repastActivity.remark);
                repastActivity.txConsumptionTime.setText(data.list.consumption_time);
                repastActivity.orderTime = data.list.share_content;
                repastActivity.orderPrice = data.list.share_photo;
                repastActivity.orderCode = data.list.share_url;
                repastActivity.orderNumber = data.list.share_title;
                repastActivity.callPopup = new CallPhoneDialog(repastActivity, repastActivity.buyerPhone);
                repastActivity.erCodePopup = new ErCodeDialog(repastActivity, repastActivity.sendAddress, repastActivity.remark);
                repastActivity.shop_id = data.list.shop_id;
                repastActivity.statusview.showContent();
            } else {
                repastActivity.statusview.showError();
                ToastUtils.showToast(repastActivity, data.msg);
            }
        } catch (Exception e) {
            repastActivity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A failed request, as opposed to a bad reply, shows the no-network state with the generic
        // failure string.
        repastActivity.statusview.showNoNetwork();
        ToastUtils.showToast(repastActivity, repastActivity.getString(R.string.okgoFailure));
    }
}
