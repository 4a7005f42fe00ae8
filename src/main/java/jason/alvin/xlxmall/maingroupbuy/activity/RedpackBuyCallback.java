/*
 * Handles the reply to a red-pack purchase, with LoadingCallback built on the activity passed as
 * myActivity. Status 200 locks the buy button as already bought and shows the server message in
 * goodsPopup; any other status only toasts the message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @ Description : 抢购红包
 */
class RedpackBuyCallback extends LoadingCallback {

    final GroupBuy_RedPackActivity activity;

    RedpackBuyCallback(GroupBuy_RedPackActivity activity, Activity myActivity) {
        super(myActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Result result = gson.fromJson(s, Result.class);
            if (result.status == 200) {
                // Same text, disabled state and background that RedpackDetailCallback applies when
                // is_gou is 1, so the button already looks as it will after the next detail
                // reload.
                activity.btnBuy.setText("已抢过");
                activity.btnBuy.setEnabled(false);
                activity.btnBuy.setBackgroundResource(R.drawable.btn_not_enable_press_4dp_circle);

                activity.goodsPopup.showMessage("温馨提示", result.msg);
            } else {
                ToastUtils.show(activity, result.msg);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
