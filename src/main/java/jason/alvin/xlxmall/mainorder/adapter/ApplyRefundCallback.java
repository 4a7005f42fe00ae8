/*
 * Handles the server's reply after SeatFoodOrderAdapter2.applyRefund sends a seat-and-food refund
 * request. The JSON body is parsed into a Result. On status 200 the order at the captured position
 * is removed from the adapter's list and every row is rebound. Any other status only shows the
 * server's message. A network failure shows the okgoFailure string instead.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ApplyRefundCallback extends com.lzy.okgo.callback.StringCallback {

    final SeatFoodOrderAdapter2 adapter;
    /**
     * Index into adapter.orders taken when the request was sent and used unchanged when the reply
     * arrives. It only points at the same order if the list did not change in between.
     */
    final int position;

    ApplyRefundCallback(SeatFoodOrderAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(body, Result.class);
            if (result.status == 200) {
                ToastUtils.show(adapter.activity, result.msg);
                // Removing by index shifts every later order down by one. For example, removing
                // index 2 from five orders moves the old 3 and 4 to 2 and 3. notifyDataSetChanged
                // then rebinds all rows so their click positions match the list again.
                adapter.orders.remove(position);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(adapter.activity, result.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Shown after the library's own error handling has run, whatever the cause of the failure.
        ToastUtils.show(adapter.activity, adapter.activity.getString(R.string.okgoFailure));
    }
}
