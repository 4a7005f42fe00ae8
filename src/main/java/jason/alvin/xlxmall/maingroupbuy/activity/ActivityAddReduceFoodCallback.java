/*
 * Handles the server reply to a change in one dish's ordered quantity on the seat-and-food order
 * screen, through a LoadingCallback built from the extra Activity argument. A status 200 reply
 * writes the new count into the activity's foodSorts at the stored category and dish indices,
 * redraws the menu adapter and rewrites the payment summary. Any other status shows the server
 * message as a toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.SeatAndFood;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ActivityAddReduceFoodCallback extends LoadingCallback {


    /**
     * 加载数据成功回调
     *
     * @param s    需要解析的数据
     * @param call 请求的 call
     */
    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SeatAndFood.Add_ReduceFoodNum num = new Gson().fromJson(s, SeatAndFood.Add_ReduceFoodNum.class);
            if (num.status == 200) {
                // The server sends the count as a string, so a non-numeric value throws here and
                // nothing after this line is updated.
                activity.foodSorts.get(groupIndex).goods.get(position).num = Integer.parseInt(num.list.num);
                activity.sortAdapter.notifyDataSetChanged();
                // Example: total_num 3 and total_money 45.00 give 共3份，需支付¥45.00, meaning 3
                // servings and ¥45.00 to pay.
                activity.txPayTips.setText("共" + num.list.total_num + "份，需支付¥" + num.list.total_money);
            } else {
                ToastUtils.show(activity, num.msg);
            }
        } catch (Exception e) {
        }
    }


    /**
     * 加载失败的错误回调
     *
     * @param call 请求的
     * @param e    异常
     */

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
    ActivityAddReduceFoodCallback(OrderSeatAndFoodActivity activity, Activity activ, int groupIndex, int position) {
        super(activ);
        this.activity = activity;
        this.groupIndex = groupIndex;
        this.position = position;
    }

    final int groupIndex;
    final OrderSeatAndFoodActivity activity;
    final int position;
}
