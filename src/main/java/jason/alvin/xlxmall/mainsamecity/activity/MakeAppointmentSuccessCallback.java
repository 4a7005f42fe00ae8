/*
 * Handles the reply that fills MakeAppointmentSuccessActivity: the JSON string is parsed into
 * SameCity.SameCityMakeSuccess, and the list.user, list.yue and list.tuan parts are written into
 * the activity's views and share fields. A 200 status ends with the content state. Any other
 * status shows the error state with the server message. A parse or field exception also shows the
 * error state, and a failed request shows the network-error state.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MakeAppointmentSuccessCallback extends com.lzy.okgo.callback.StringCallback {

  final MakeAppointmentSuccessActivity activity;

  MakeAppointmentSuccessCallback(MakeAppointmentSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String t, Call call, Response response) {
    // Any exception in this block, such as a null reply or a null list, user, yue or tuan, is
    // caught and turned into the error state.
    try {
      Gson gson = new Gson();
      SameCity.SameCityMakeSuccess success = gson.fromJson(t, SameCity.SameCityMakeSuccess.class);
      if (success.status == 200) {
        // Avatar uses the same drawable as placeholder and as fallback when the image fails to
        // load.
        com.bumptech.glide.request.RequestOptions headerOptions = new com.bumptech.glide.request.RequestOptions()
            .placeholder(R.drawable.mrtxnan)
            .error(R.drawable.mrtxnan);
        Glide.with(activity)
            .load(success.list.user.face)
            .apply(headerOptions)
            .into(activity.imgUserHeader);
        activity.txSameCityUsername.setText(success.list.user.nickname);
        activity.txSameCityTime.setText(success.list.yue.time);
        // Joins the count, the literal 人餐 suffix, three spaces and cost_name; num 4 with cost_name
        // AA shows "4人餐   AA".
        activity.txSameCityJoinNumber.setText(success.list.yue.num + "人餐" + "   " + success.list.yue.cost_name);
        // The share fields are plain activity fields; a failed or non-200 reply leaves their
        // earlier values in place.
        activity.shareDescription = success.list.yue.share_content;
        activity.shareImageUrl = success.list.yue.share_photo;
        activity.shareTitle = success.list.yue.share_title;
        activity.shareCircleTitle = success.list.yue.share_title_quan;
        activity.shareUrl = success.list.yue.share_url;
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
            .placeholder(R.drawable.mrsp)
            .error(R.drawable.mrsp);
        Glide.with(activity)
            .load(success.list.tuan.photo)
            .apply(options)
            .into(activity.imgGoodsImgs);
        activity.txSameCityTitle.setText(success.list.yue.title);
        activity.txSameCityGoodsName.setText(success.list.tuan.title);
        // Shown as business_name in square brackets followed by intro, e.g. "[Noodle House]
        // weekdays only".
        activity.txSameCityLimitTime.setText("["+success.list.tuan.business_name+"] "+ success.list.tuan.intro);
        activity.txNowPrice.setText("¥" + success.list.tuan.tuan_price);
        activity.txOldPrice.setText("¥" + success.list.tuan.price);
        activity.txSameCityInfo.setText(success.list.yue.contents);
        // The tag adapter gets this callback, not the activity, and reaches the activity through
        // the callback's activity field when inflating tags.
        activity.flowlayTag.setAdapter(new MakeAppointmentTagAdapter(this, success.list.yue.limit));
        // Content appears only after every view above has been filled; an exception midway leads
        // to the error state instead.
        activity.statusview.showContent();
      } else {
        activity.statusview.showError();
        ToastUtils.showToast(activity, success.msg);
      }
    } catch (Exception e) {
      activity.statusview.showError();
    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    // super.onError runs first, then the page shows the network-error state and a
    // server-connection-failure toast.
    super.onError(call, response, e);
    activity.statusview.showNetworkError();
    ToastUtils.showToast(activity, "服务器连接失败");
  }
}
