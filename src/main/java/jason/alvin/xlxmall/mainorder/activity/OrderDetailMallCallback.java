/*
 * Fills the mall order detail screen from the server response. The parsed order supplies status,
 * shop, buyer and price text for the views. It also supplies values kept in activity fields for
 * the screen's other actions: coordinates, shop name and id, phones, image, codes and share data.
 * The goods list replaces the adapter's data. The status view shows content on success, the error
 * state on a non-200 status or any exception, and the no-network state on request failure.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;

import okhttp3.Call;
import okhttp3.Response;

class OrderDetailMallCallback extends com.lzy.okgo.callback.StringCallback {

    final OrderDetail_MyMallActivity activity;

    OrderDetailMallCallback(OrderDetail_MyMallActivity orderDetail_MyMallActivity) {
        this.activity = orderDetail_MyMallActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.OrderDetail_Mall orderDetail_Mall = new Gson().fromJson(s, Order.OrderDetail_Mall.class);
            // Any missing nested value in list throws here and is caught below. Fields already
            // assigned keep their new values.
            if (orderDetail_Mall.status == 200) {
                this.activity.txOrderStatus.setText(orderDetail_Mall.list.status);
                this.activity.shopLatitude = orderDetail_Mall.list.lat;
                this.activity.shopLongitude = orderDetail_Mall.list.lng;
                this.activity.shop_name = orderDetail_Mall.list.shop_name;
                this.activity.txAddress.setText(orderDetail_Mall.list.shop_name);
                this.activity.txAddressDetail.setText(orderDetail_Mall.list.addr);
                this.activity.txTime.setText("营业时间：" + orderDetail_Mall.list.business_time);
                this.activity.txOrderCode.setText(orderDetail_Mall.list.order_id);
                this.activity.txOrderTime.setText(orderDetail_Mall.list.create_time);
                this.activity.txOrderPhone.setText(orderDetail_Mall.list.u_mobile);
                // goods_num feeds both this label and the item count line below.
                this.activity.txOrderNumber.setText(orderDetail_Mall.list.goods_num);
                this.activity.txOrderPrice.setText("¥" + orderDetail_Mall.list.total_price);
                this.activity.txBuyerName.setText(orderDetail_Mall.list.arrname + "    " + orderDetail_Mall.list.u_mobile);
                // The buyer address is city, area, business district and street joined with no
                // separators.
                this.activity.txBuyerAddress.setText(orderDetail_Mall.list.city_name + orderDetail_Mall.list.area_name + orderDetail_Mall.list.business_name + orderDetail_Mall.list.u_addr);
                this.activity.txNumber.setText("共" + orderDetail_Mall.list.goods_num + "件商品" + " 合计：");
                this.activity.txTotalMoney.setText("\u00a5" + orderDetail_Mall.list.total_price);
                this.activity.sendAddress = orderDetail_Mall.list.order_img;
                this.activity.buyerPhone =orderDetail_Mall.list.tel;
                this.activity.remark = orderDetail_Mall.list.order_code;
                // Only an empty order code leaves the shopping code label untouched. Any other
                // value is shown after the prefix.
                if (!"".equals(this.activity.remark)) {
                    this.activity.tx_buyCode.setText("购物码：" + this.activity.remark);
                }

                this.activity.txConsumptionTime.setText(orderDetail_Mall.list.consumption_time);

                // The four share values are stored in fields named orderTime, orderPrice,
                // orderCode and orderNumber, so any code that reads them must use these names.
                this.activity.orderTime = orderDetail_Mall.list.share_content;
                this.activity.orderPrice = orderDetail_Mall.list.share_photo;
                this.activity.orderCode = orderDetail_Mall.list.share_url;
                this.activity.orderNumber = orderDetail_Mall.list.share_title;

                // Built after buyerPhone is assigned, so the call dialog gets this order's number.
                this.activity.callPopup = new CallPhoneDialog(this.activity, this.activity.buyerPhone);
                // The old list is emptied before the field is pointed at the server's goods list,
                // and setNewData hands that new list to the adapter.
                this.activity.goodsList.clear();
                this.activity.goodsList = orderDetail_Mall.list.goods;
                this.activity.goodsAdapter.setNewData(this.activity.goodsList);
                this.activity.shop_id = orderDetail_Mall.list.shop_id;

               int status_id = orderDetail_Mall.list.status_id;

                // Content is shown only after every field is set. An earlier exception skips this
                // line, and the catch shows the error view instead.
                this.activity.statusview.showContent();

            } else {
                this.activity.statusview.showError();
                ToastUtils.showToast(this.activity, orderDetail_Mall.msg);
            }
        } catch (Exception e) {
            this.activity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        // Request failures show the no-network state and the generic okgoFailure toast.
        this.activity.statusview.showNoNetwork();
        ToastUtils.showToast(this.activity, this.activity.getString(R.string.okgoFailure));
    }

}
