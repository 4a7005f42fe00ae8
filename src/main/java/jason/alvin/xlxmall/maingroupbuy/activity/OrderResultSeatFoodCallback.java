/*
 * Fills OrderResult_SeatAndFoodActivity from an order response that Gson parses into
 * Order.Seat_Food, whose list holds menu, shop, yuyue and order parts. On status 200 it swaps the
 * menu adapter data and writes the shop, meal-time, guest and payment texts. It also stores
 * coordinates, both phone numbers and shop_id, then builds two call dialogs before showing the
 * content. A non-200 status or any exception shows the error state; a network failure shows the
 * network-error state and a generic toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;

import okhttp3.Call;
import okhttp3.Response;

class OrderResultSeatFoodCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderResult_SeatAndFoodActivity activity;

    OrderResultSeatFoodCallback(OrderResult_SeatAndFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Order.Seat_Food data = new Gson().fromJson(s, Order.Seat_Food.class);
            if (data.status == 200) {
                // The old menu list is cleared before the field is pointed at the parsed menu and
                // passed to the adapter.
                activity.menus.clear();
                activity.menus = data.list.menu;
                activity.menuAdapter.setNewData(activity.menus);
                activity.shop_name = data.list.shop.shop_name;
                activity.latitude = data.list.shop.lat;
                activity.longitude = data.list.shop.lng;
                activity.txStoreName.setText(data.list.shop.shop_name);
                // The reservation date and time are joined with a single space.
                activity.txEatTime.setText(data.list.yuyue.last_date + " " + data.list.yuyue.last_t);
                activity.txEatNumber.setText(data.list.yuyue.number);
                // Example: with total_num 3, total_price 90 and need_price 80, the text reads
                // 共3件商品(需支付：¥90) 实际支付：¥80.
                activity.tx_TotalMoney.setText("共" + data.list.order.total_num + "件商品(需支付：¥" + data.list.order.total_price + ") 实际支付：¥" + data.list.order.need_price);
                activity.txAddress.setText(data.list.shop.shop_name);
                activity.txAddressDetail.setText(data.list.shop.addr);
                activity.txTime.setText("营业时间：" + data.list.shop.business_time);
                activity.txEatInfo.setText(data.list.yuyue.type);
                activity.latitude = data.list.shop.lat;
                activity.longitude = data.list.shop.lng;
                activity.shopTel = data.list.shop.tel;
                activity.shopMobile = data.list.shop.p_mobile;
                activity.txEatCode.setText("就餐码：" + data.list.order.code);
                // Two separate dialogs are built: linkCustomDialog dials the shop's p_mobile,
                // while callDialog dials its tel.
                activity.linkCustomDialog = new CallPhoneDialog(activity, activity.shopMobile);
                activity.callDialog = new CallPhoneDialog(activity, activity.shopTel);
                activity.shop_id = data.list.shop.shop_id;
                activity.statusview.showContent();
            } else {
                activity.statusview.showError();
                ToastUtils.show(activity, data.msg);
            }
        } catch (Exception e) {
            activity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.statusview.showNetError();
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
