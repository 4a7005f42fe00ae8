/*
 * Handles the hotel detail response for the hotel detail activity by parsing the JSON body with
 * Gson. On status 200 it fills the address, distance, score and comment count, loads the photo,
 * and stores contact and map fields on the activity. It then hands the facility, room and review
 * lists to their adapters before switching the status view to content. A non-200 status shows the
 * error view and toasts the server message, and any exception while parsing or binding also shows
 * the error view. A transport failure shows the retry view instead, so the user can ask again.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Hotel;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HotelDetailCallback extends com.lzy.okgo.callback.StringCallback {
    final HotelDetailActivity activity;

    HotelDetailCallback(HotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Hotel.HotelDetail hotelDetail = new Gson().fromJson(s, Hotel.HotelDetail.class);
            if (hotelDetail.status == 200) {
                activity.txAddress.setText(hotelDetail.list.hotel.addr);
                activity.txDistance.setText("距您" + hotelDetail.list.hotel.distance);
                activity.txGDCommentScore.setText(hotelDetail.list.hotel.score + "分");
                activity.txGDCommentNum.setText(hotelDetail.list.hotel.num + "条评论");
                // parseFloat throws on a null or non-numeric score; the catch then shows the error
                // view even though the text fields above were already set.
                activity.rbGDComment.setRating(Float.parseFloat(hotelDetail.list.hotel.score));

                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                        .placeholder(R.drawable.mrdp)
                        .error(R.drawable.mrdp);
                Glide.with(activity)
                        .load(hotelDetail.list.hotel.photo)
                        .apply(options)
                        .into(activity.img_Hotel);
                // These values are stored on the activity so that its other handlers can read them
                // after this callback returns.
                activity.mobile = hotelDetail.list.hotel.tel;
                activity.shopName = hotelDetail.list.hotel.hotel_name;
                activity.mapLat = hotelDetail.list.hotel.lat;
                activity.mapLng = hotelDetail.list.hotel.lng;

                activity.infoList = hotelDetail.list.hotel.have;
                activity.infoAdapter.setNewData(activity.infoList);

                activity.roomList = hotelDetail.list.roomlist;
                activity.roomAdapter.setNewData(activity.roomList);

                activity.commentList = hotelDetail.list.dianping;
                activity.commentAdapter.setNewData(activity.commentList);

                activity.statusview.showContent();
            } else {
                activity.statusview.showError();
                ToastUtils.show(activity, hotelDetail.msg);
            }
        } catch (Exception e) {
            activity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.statusview.showRetry();
        ToastUtils.show(activity, "服务器连接失败");
    }
}
