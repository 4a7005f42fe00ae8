/*
 * Fills the hotel order result screen from a detail response. On status 200 it stores the shop
 * coordinates, phone numbers and hotel name in activity fields, writes order, room and hotel
 * values into the text views, then shows the content. A non-200 status, a parse error or a missing
 * nested object shows the error state instead, and a network failure shows the no-network state
 * with a toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Order;

import okhttp3.Call;
import okhttp3.Response;

class HotelDetailCallback2 extends com.lzy.okgo.callback.StringCallback {
  final OrderResult_HotelDetailActivity activity;

  HotelDetailCallback2(OrderResult_HotelDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Order.OrderDetailHotel orderDetailHotel = new Gson().fromJson(s, Order.OrderDetailHotel.class);
      if (orderDetailHotel.status == 200) {
        // These activity fields are set before any text view. If a later line throws, they keep
        // the new values while the screen switches to the error state.
        activity.lat = orderDetailHotel.list.shop.lat;
        activity.lng = orderDetailHotel.list.shop.lng;
        activity.mobile = orderDetailHotel.list.hotel.tel;
        activity.customerPhone = orderDetailHotel.list.shop.p_mobile;
        activity.shopName = orderDetailHotel.list.hotel.hotel_name;
        //验证码
        activity.txCheckCode.setText("验证码" + orderDetailHotel.list.order.code);

        //酒店名称
        activity.txAddress.setText(orderDetailHotel.list.hotel.hotel_name);
        //详细地址
        activity.txAddressDetail.setText(orderDetailHotel.list.hotel.addr);
        //营业时间
        activity.txTime.setText("营业时间：" + orderDetailHotel.list.hotel.business_time);
        //房间类型
        activity.txRoomType.setText(orderDetailHotel.list.room.title);
        //入住日期
        activity.txEnterTime.setText(orderDetailHotel.list.order.stime + "至" + orderDetailHotel.list.order.ltime);
        //房间数量
        activity.txNumber.setText(orderDetailHotel.list.order.num + "间");
        //入住人姓名
        activity.txEnterPerson.setText(orderDetailHotel.list.order.name);
        //联系手机号
        activity.txLinkerPhone.setText(orderDetailHotel.list.order.mobile);
        //最晚到店时间
        activity.txHotelEnterTime.setText(orderDetailHotel.list.order.last_time);
        //WIFI
        activity.txWifi.setText(orderDetailHotel.list.room.kd_name);
        //备注
        if ("".equals(orderDetailHotel.list.order.note)) {
          // Only an exactly empty note gets the placeholder text; a null note fails this check and
          // goes to the else branch.
          activity.txRemark.setText("无");
        } else {
          activity.txRemark.setText(orderDetailHotel.list.order.note);
        }
        //订单编号
        activity.txOrderCode.setText(orderDetailHotel.list.order.order_id);
        //下单时间
        activity.txOrderTime.setText(orderDetailHotel.list.order.create_time);
        //实付款
        activity.txOrderPrice.setText("¥" + orderDetailHotel.list.order.amount);

        // The content view appears only after every field above has been set without an exception.
        activity.statusview.showContent();
      }else {
        activity.statusview.showError();
        jason.alvin.xlxmall.utils.ToastUtils.showToast(activity,orderDetailHotel.msg);
      }
    }catch (Exception e){
      activity.statusview.showError();
    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    activity.statusview.showNoNetwork();
    jason.alvin.xlxmall.utils.ToastUtils.showToast(activity,"服务器连接失败");
  }
}
