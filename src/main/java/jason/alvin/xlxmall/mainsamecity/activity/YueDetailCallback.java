/*
 * Fills the appointment detail screen from the detail response. It sets the organizer's avatar,
 * name, sex with age, the title, time with cost, and sign-up and comment counts. It then sets the
 * attached deal's photo, name, prices and sales, and the description. A non-200 status toasts the
 * server message, an exception during parsing or binding stops the filling silently, and a network
 * error toasts a fixed failure text.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class YueDetailCallback extends com.lzy.okgo.callback.StringCallback {
    final SameCityDetailActivity activity;

    YueDetailCallback(SameCityDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SameCity.YueDetail yueDetail = new Gson().fromJson(s, SameCity.YueDetail.class);
            if (200 == yueDetail.status) {
                // A person placeholder is used for the organizer's avatar. The deal image below
                // uses a separate product placeholder, built as option1.
                RequestOptions option = new RequestOptions()
                        .placeholder(R.drawable.mrtxnan)
                        .error(R.drawable.mrtxnan);
                Glide.with(activity)
                        .load(yueDetail.list.yue.user_face)
                        .apply(option)
                        .into(activity.imgHeader);

                activity.txUserName.setText(yueDetail.list.yue.user_nickname);
                // A user_sex of "1" gets the male sign and "2" the female sign; anything else
                // shows only the age. For example, sex "0" with age "25" shows 25.
                if ("1".equals(yueDetail.list.yue.user_sex)) {
                    activity.txSex.setText("♂" + yueDetail.list.yue.user_age);
                } else if ("2".equals(yueDetail.list.yue.user_sex)) {
                    activity.txSex.setText("♀" + yueDetail.list.yue.user_age);
                } else {
                    activity.txSex.setText(yueDetail.list.yue.user_age);
                }
                activity.txTitle.setText(yueDetail.list.yue.title);
                // Time and cost name are joined by one space; the counts on the next line are
                // separated by two spaces.
                activity.txSameCityTime.setText(yueDetail.list.yue.time + " " + yueDetail.list.yue.cost_name);
                activity.txJoinNumber.setText("报名 " + yueDetail.list.yue.enrollment + "  评论 " + yueDetail.list.yue.message_quantity);

                RequestOptions option1 = new RequestOptions()
                        .placeholder(R.drawable.mrsp)
                        .error(R.drawable.mrsp);
                Glide.with(activity)
                        .load(yueDetail.list.tuan.photo)
                        .apply(option1)
                        .into(activity.imgStore);
                activity.txStoreName.setText(yueDetail.list.tuan.title);
                // Both prices get a yuan sign prefix, so a tuan_price of 59 shows ¥59.
                activity.txPrice.setText("¥" + yueDetail.list.tuan.tuan_price);
                activity.txOldPrice.setText("¥" + yueDetail.list.tuan.price);
                activity.txSaleNumber.setText("已售" + yueDetail.list.tuan.sold_num);
                // Only an exact empty string switches to the fixed placeholder text. Any other
                // value, null included, is passed straight to setText.
                if ("".equals(yueDetail.list.yue.contents)) {
                    activity.txSpeakContent.setText("这个人很懒，什么都没有说！");
                } else {
                    activity.txSpeakContent.setText(yueDetail.list.yue.contents);
                }
                // Reuses message_quantity, so this count matches the comment figure shown in the
                // header line.
                activity.txCommentNumber.setText(yueDetail.list.yue.message_quantity + "条评论");
            } else {
                ToastUtils.show(activity, yueDetail.msg);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, "服务器连接失败");
    }
}
