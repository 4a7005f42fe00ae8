/*
 * Handles a hotel price quote for a requested room count; the loading base class is built from the
 * passed activity. The count given at construction is saved to roomNum and shown only after the
 * server returns status 200. A rejected quote therefore leaves the previous count and button text
 * unchanged.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Hotel;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HotelPriceCallback extends LoadingCallback {

    final int roomCount;
    final SubmitHotelOrderActivity hotelActivity;


    HotelPriceCallback(SubmitHotelOrderActivity activity, Activity l, int roomCount) {
        super(l);
        this.hotelActivity = activity;
        this.roomCount = roomCount;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {

            Hotel.TotalPrice bean = new Gson().fromJson(s, Hotel.TotalPrice.class);
            if (bean.status == 200) {
                hotelActivity.roomNum = roomCount;
                hotelActivity.roomNumberView.setText(hotelActivity.roomNum + "间");
                // The total comes from the server's reply and is not computed here.
                hotelActivity.btnConfirmPay.setText("确认支付" + "¥" + bean.list.total_price);
            } else {
                ToastUtils.showToast(hotelActivity, bean.msg);
            }
        } catch (Exception ignored) {

        }
    }
}
