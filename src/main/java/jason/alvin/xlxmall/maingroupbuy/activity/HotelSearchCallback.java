/*
 * Handles the hotel search response: on status 200 the activity's hotelList is replaced by the
 * returned list and given to hotelAdapter, and any other status shows the server's message.
 * Network failures show a fixed toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Hotel;

import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HotelSearchCallback extends com.lzy.okgo.callback.StringCallback {
    final HotelSearchActivity activity;

    HotelSearchCallback(final HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String s, final Call call, final Response response) {
        try {
            final Hotel.HotelList list = new Gson().fromJson(s, Hotel.HotelList.class);
            if (list.status == 200) {
                // Clearing empties the old list object before hotelList is pointed at the new one.
                this.activity.hotelList.clear();
                this.activity.hotelList = list.list;
                this.activity.hotelAdapter.setNewData(this.activity.hotelList);
            }
            else {
                ToastUtils.show(this.activity, list.msg);
            }
        }
        catch (Exception ex) {}
    }

    @Override
    public void onError(final Call call, final Response response, final Exception ex) {
        super.onError(call, response, ex);
        ToastUtils.show(this.activity, "服务器连接失败");
    }
}
