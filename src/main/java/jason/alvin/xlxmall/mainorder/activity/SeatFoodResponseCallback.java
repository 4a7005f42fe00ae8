/*
 * Handles the server reply for a seat-and-food order detail request and writes it into the
 * activity. A successful reply is parsed from JSON, and its menu, booking, shop and order parts
 * are copied into the activity's fields and views. The call and QR-code dialogs are then built
 * from those fields, and the status view switches to content. A non-200 status, or any exception
 * while parsing or filling in, shows the error state instead.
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

class SeatFoodResponseCallback extends com.lzy.okgo.callback.StringCallback {
  final OrderDetail_SeatAndfoodActivity activity;

  SeatFoodResponseCallback(OrderDetail_SeatAndfoodActivity activity) {this.activity = activity;}

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      // Gson returns null for an empty body; the NullPointerException that follows is caught below
      // and shows the error state.
      Order.Seat_Food seat_food = gson.fromJson(s, Order.Seat_Food.class);
      // 200 is the only status treated as success; any other status shows the server's msg text as
      // a toast.
      if (seat_food.status == 200) {
        activity.menuList = seat_food.list.menu;
        activity.menuAdapter.setNewData(activity.menuList);
        activity.txEatTime.setText(seat_food.list.yuyue.last_date + " " + seat_food.list.yuyue.last_t);
        activity.txEatNumber.setText(seat_food.list.yuyue.number);

        activity.lat = seat_food.list.shop.lat;
        activity.lng = seat_food.list.shop.lng;
        activity.shop_name = seat_food.list.shop.shop_name;
        activity.txAddress.setText(activity.shop_name);
        activity.txAddressDetail.setText(seat_food.list.shop.addr);
        activity.txTime.setText("营业时间：" + seat_food.list.shop.business_time);

        activity.txOrderCode.setText(seat_food.list.order.order_id);
        activity.txOrderTime.setText(seat_food.list.order.create_time);
        activity.txOrderPhone.setText(seat_food.list.order.mobile);
        activity.txOrderNumber.setText(seat_food.list.order.total_num + "份");
        activity.txOrderPrice.setText("¥" + seat_food.list.order.need_price);

        activity.txEatInfo.setText(seat_food.list.yuyue.type);
        activity.seatNumber = seat_food.list.shop.tel;
        activity.seatInfo = seat_food.list.shop.p_mobile;

        activity.orderTimeText = seat_food.list.order.code;
        activity.shopPhone = seat_food.list.order.share_content;
        activity.shopHours = seat_food.list.order.share_photo;
        activity.shopCode = seat_food.list.order.share_title;
        activity.shopAddress = seat_food.list.order.share_url;
        // Only an empty code leaves the meal-code line untouched; any other value is shown after
        // the label.
        if (!"".equals(activity.orderTimeText)) {
          activity.txMyFoodCode.setText("就餐码：" + activity.orderTimeText);
        }

        activity.txConsumptionTime.setText(seat_food.list.order.consumption_time);
        activity.txOrderStatus.setText(seat_food.list.order.status);
        activity.orderStatusText = seat_food.list.order.order_img;

        // The dialogs are created only here, after the fields they read have been set, so they
        // stay null until a successful reply arrives.
        activity.callDialog = new CallPhoneDialog(activity, activity.seatNumber);
        activity.qrCodeDialog = new ErCodeDialog(activity, activity.orderStatusText, activity.orderTimeText);

        // shop_id is stored only on success, just before the content is revealed.
        activity.shop_id = seat_food.list.shop.shop_id;
        activity.statusview.showContent();
      } else {
        activity.statusview.showError();
        ToastUtils.show(activity, seat_food.msg);
      }
    } catch (Exception e) {
      activity.statusview.showError();
      e.printStackTrace();
    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    // A network failure hides the loading indicator and shows the generic failure text from
    // resources.
    activity.statusview.hideLoading();
    ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
  }
}
