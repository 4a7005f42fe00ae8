/*
 * Handles the response to an order delete request for OrderListAdapter. The JSON body is parsed
 * into Result. Status 200 shows the server's message, removes the row at the captured position
 * from adapter.orders and refreshes the list. Any other status only shows the message, and a
 * transport error shows the generic failure string.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class DeleteOrderCallback extends com.lzy.okgo.callback.StringCallback {

    final OrderListAdapter adapter;
    /**
     * Index captured when the request was sent. remove uses it directly, so it must still point to
     * the same row when the reply arrives.
     */
    final int position;

    DeleteOrderCallback(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            // A malformed body, or one that parses to null, lands in the catch below with no
            // toast.
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                ToastUtils.show(adapter.activity, result.msg);
                // remove(int) drops the entry by index; for example position 2 removes the third
                // order.
                adapter.orders.remove(position);
                // Full refresh, so the rows after the removed one are redrawn at their new
                // positions.
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(adapter.activity, result.msg);
            }
        } catch (Exception e) {
            // an unparsable response is ignored
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // The super call runs before the toast.
        super.onError(call, response, e);
        ToastUtils.show(adapter.activity, adapter.activity.getString(R.string.okgoFailure));
    }
}
