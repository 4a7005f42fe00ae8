/*
 * Checks the user info reply on the hotel order screen. When the returned mobile number is empty,
 * it shows a dialog that asks the user to bind a phone. Unlike the combo version, it stores
 * nothing on the activity. Replies that are not status 200 toast the server message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HotelBindPhoneCallback extends com.lzy.okgo.callback.StringCallback {

    final SubmitHotelOrderActivity hotelActivity;

    HotelBindPhoneCallback(SubmitHotelOrderActivity activity) {
        this.hotelActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            User.UserInfo bean = new Gson().fromJson(s, User.UserInfo.class);
            if (bean.status == 200) {
                // A null mobile does not match "", so no prompt is shown.
                if ("".equals(bean.list.mobile)) {
                    hotelActivity.payDialog.showTip("订单提示", "您还未绑定手机号，去绑定");
                }
            } else {
                ToastUtils.showToast(hotelActivity, bean.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // The toast uses the okgoFailure resource id directly.
        ToastUtils.showToastRes(hotelActivity, R.string.okgoFailure);
    }
}
