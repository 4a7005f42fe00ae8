/*
 * Handles the reply to submitting an appointment. Status 200 stores the new tcy_id, then either
 * opens the success page at once or asks for payment. Payment goes through payTypeDialog, using
 * the amount the server says is due and the user's balance. Any other status shows the server's
 * message.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MakeAppointmentSubmitCallback extends LoadingCallback {
    final MakeAppointmentActivity activity;

    MakeAppointmentSubmitCallback(MakeAppointmentActivity activity, Activity loadingActivity) {
        super(loadingActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            Gson gson = new Gson();
            SameCity.YueMake yueMake = gson.fromJson(json, SameCity.YueMake.class);
            if (yueMake.status == 200) {
                activity.tcy_id = yueMake.list.tcy_id;

                // 无需支付时直接进入成功页, 否则发起支付
                if ("2".equals(activity.cost) || ("1".equals(activity.cost) && activity.orderStatus == 2)) {
                    Intent intent = new Intent(activity, MakeAppointmentSuccessActivity.class);
                    intent.putExtra("tcy_id", activity.tcy_id);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    // need_pay is stored in activity.money first, so the dialog and the activity
                    // share the server's figure.
                    activity.money = yueMake.list.need_pay;
                    activity.payTypeDialog.showPay(activity.money, activity.balance);
                }
            } else {
                // Errors here go through showMessage rather than the showToast used by the other
                // callbacks in this flow.
                ToastUtils.showMessage(activity, yueMake.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(activity, "服务器连接失败");
    }
}
