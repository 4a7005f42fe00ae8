/*
 * Handles the reply to a reservation submit from OrderSeatAndFoodActivity, built on
 * LoadingCallback, which receives the face activity. On status 200 it toasts the server message
 * and stores ding_id. It then writes the meal time, seat type and person-count summary from the
 * activity's current selections, and hides the dialog layers while starting their slide-out and
 * fade-out animations. Another status only toasts msg; parse failures are printed; network errors
 * toast a generic failure after the superclass's handling.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.SeatAndFood;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class OrderSeatYuYueCallback extends LoadingCallback {
    final OrderSeatAndFoodActivity activity;

    OrderSeatYuYueCallback(OrderSeatAndFoodActivity activity, Activity face) {
        super(face);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SeatAndFood.YuYue data = new Gson().fromJson(s, SeatAndFood.YuYue.class);
            if (data.status == 200) {
                ToastUtils.show(activity, data.msg);
                activity.ding_id = data.list.ding_id;
                // The summary is built from the activity's selected date and time, not from the
                // response.
                activity.txEatTime.setText("就餐时间：" + activity.orderDate + " " + activity.selectedTime);
                // Any seatType other than "ting" is shown as a private room.
                if (activity.seatType.equals("ting")) {
                    activity.txEatInfo.setText("就餐情况：大厅");
                } else {
                    activity.txEatInfo.setText("就餐情况：包厢");
                }
                // The person count is left blank in in-store mode (chooseMode 2) or when no count
                // was picked.
                if ("".equals(activity.selectedPersonText) || activity.chooseMode == 2) {
                    activity.txEatPersonNumber.setText("");
                } else {
                    activity.txEatPersonNumber.setText("就餐人数：" + activity.selectedPersonText);
                }
                activity.layBackGround.setVisibility(View.GONE);
                activity.layDialog.setVisibility(View.GONE);
                activity.layDialogContent.setVisibility(View.GONE);
                activity.layDialogContent.startAnimation(activity.slideOutAnim);
                activity.layDialog.startAnimation(activity.fadeOutAnim);
            } else {
                ToastUtils.show(activity, data.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // The superclass's onError runs first, before the generic failure toast.
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
