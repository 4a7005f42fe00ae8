/*
 * Turns the hotel order detail response into screen content. On status 200 it stores the shop
 * coordinates, hotel phone and hotel name in activity fields for later actions, fills the detail
 * TextViews from the nested order, hotel, room and shop objects, shows the content, and builds the
 * QR code dialog. A non-200 status or any exception switches to the error view, and a request
 * failure switches to the no-network view.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.mainorder.dialog.ErCodeDialog;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class OrderDetailHotelCallback extends com.lzy.okgo.callback.StringCallback {

    final OrderDetail_HotelActivity activity;

    OrderDetailHotelCallback(OrderDetail_HotelActivity orderDetail_HotelActivity) {
        this.activity = orderDetail_HotelActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.OrderDetailHotel orderDetailHotel = new Gson().fromJson(s, Order.OrderDetailHotel.class);
            // A missing nested object (list, shop, hotel, order or room) throws inside this block
            // and is caught below. Fields assigned before the throw keep their new values.
            if (orderDetailHotel.status == 200) {
                // These four fields are kept for actions taken after loading, separate from the
                // displayed text.
                this.activity.lat = orderDetailHotel.list.shop.lat;
                this.activity.lng = orderDetailHotel.list.shop.lng;
                this.activity.mobile = orderDetailHotel.list.hotel.tel;
                this.activity.shopName = orderDetailHotel.list.hotel.hotel_name;
                this.activity.txCheckCode.setText("验证码" + orderDetailHotel.list.order.code);
                this.activity.txOrderStatus.setText(orderDetailHotel.list.order.status_name);
                this.activity.txAddress.setText(orderDetailHotel.list.hotel.hotel_name);
                this.activity.txAddressDetail.setText(orderDetailHotel.list.hotel.addr);
                this.activity.txTime.setText("营业时间："+ orderDetailHotel.list.hotel.business_time);
                this.activity.txRoomType.setText(orderDetailHotel.list.room.title);
                // The stay period is the start time and the leave time joined by a fixed
                // separator.
                this.activity.txEnterTime.setText(orderDetailHotel.list.order.stime + "至" + orderDetailHotel.list.order.ltime);
                this.activity.txNumber.setText(orderDetailHotel.list.order.num + "间");
                this.activity.txEnterPerson.setText(orderDetailHotel.list.order.name);
                this.activity.txLinkerPhone.setText(orderDetailHotel.list.order.mobile);
                this.activity.txHotelEnterTime.setText(orderDetailHotel.list.order.last_time);
                this.activity.txWifi.setText(orderDetailHotel.list.room.kd_name);
                // Only an exactly empty note gets the placeholder text. A null note goes to the
                // else branch.
                if ("".equals(orderDetailHotel.list.order.note)) {
                    this.activity.txRemark.setText("无");
                } else {
                    this.activity.txRemark.setText(orderDetailHotel.list.order.note);
                }
                this.activity.txOrderCode.setText(orderDetailHotel.list.order.order_id);
                this.activity.txOrderTime.setText(orderDetailHotel.list.order.create_time);
                this.activity.txOrderPrice.setText("¥" + orderDetailHotel.list.order.amount);
                // Content is shown only after every TextView has been filled.
                this.activity.statusview.showContent();
                // The QR dialog is created only here, after a successful parse, from the order
                // image and the check code.
                this.activity.ercodeDialog = new ErCodeDialog(this.activity, orderDetailHotel.list.order.order_img, orderDetailHotel.list.order.code);
            } else {
                this.activity.statusview.showError();
                ToastUtils.showToast(this.activity, orderDetailHotel.msg);
            }
        } catch (Exception e) {
            // Parse failures show the error view without a toast, unlike the non-200 branch.
            this.activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        // Transport failures use the no-network state instead of the error state, together with a
        // fixed failure toast.
        this.activity.statusview.showNoNetwork();
        ToastUtils.showToast(this.activity, "服务器连接失败");
    }
}
