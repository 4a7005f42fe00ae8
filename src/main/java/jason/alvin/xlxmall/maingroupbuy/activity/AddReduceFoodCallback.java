/*
 * Handles the server reply to a change in one dish's ordered quantity as a plain StringCallback.
 * On status 200 the new count replaces num on the dish at groupIndex and position in the
 * activity's foodSorts, the menu adapter is refreshed and the total line is rebuilt. Any other
 * status shows the server message as a toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SeatAndFood;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class AddReduceFoodCallback extends StringCallback {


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
                // Both indices must still name the same dish when the reply arrives, because
                // FoodSortLoadCallback replaces foodSorts on every successful menu load.
                activity.foodSorts.get(groupIndex).goods.get(position).num = Integer.parseInt(num.list.num);
                activity.sortAdapter.notifyDataSetChanged();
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
        // On request failure the quantity stays as it was, and the generic failure string from
        // resources is shown.
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
    AddReduceFoodCallback(OrderSeatAndFoodActivity activity, int groupIndex, int position) {
        super();
        this.activity = activity;
        this.groupIndex = groupIndex;
        this.position = position;
    }

    final int groupIndex;
    final OrderSeatAndFoodActivity activity;
    final int position;
}
