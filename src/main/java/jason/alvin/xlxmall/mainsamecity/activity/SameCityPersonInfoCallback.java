/*
 * Fills the person screen from the profile response. On status 200 it parses SameCity.YuePersonal
 * and sets the avatar, name, star, sex with age, the created, joined and ongoing counts, and both
 * lists, and it decides whether chat is visible. It also stores the nickname on the activity and
 * registers a RongIM user-info provider built from this same response. A non-200 status toasts the
 * server message. An exception while parsing or binding stops the filling at that point with no
 * message.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imkit.RongIM;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityPersonInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final SameCityPersonActivity activity;

    SameCityPersonInfoCallback(SameCityPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SameCity.YuePersonal yuePersonal = new Gson().fromJson(s, SameCity.YuePersonal.class);
            if (yuePersonal.status == 200) {
                activity.txCreateNumber.setText("我发起的约会（" + yuePersonal.list.fqcount + "）");
                // The default avatar drawable is shown while the image loads and also if the load
                // fails.
                RequestOptions option = new RequestOptions()
                        .placeholder(R.drawable.mrtxnan)
                        .error(R.drawable.mrtxnan);
                Glide.with(activity)
                        .load(yuePersonal.list.user.face)
                        .apply(option)
                        .into(activity.imgHeader);
                // The avatar URL is added to localMediaList as a compressed entry whose compress
                // path is that URL. Each successful response appends one more entry.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressed(true);
                localMedia.setCompressPath(yuePersonal.list.user.face);
                activity.localMediaList.add(localMedia);
                // username is read later by SameCityPersonChatCallback for the chat title and by
                // SameCityPersonUserInfoProvider.
                activity.username = yuePersonal.list.user.nickname;
                activity.txUserName.setText(yuePersonal.list.user.nickname);
                activity.txStar.setText(yuePersonal.list.user.star_name);
                // A sex of "1" gets the male sign, and every other value gets the female sign; for
                // example "1" with age "30" shows ♂30.
                if ("1".equals(yuePersonal.list.user.sex)) {
                    activity.txSex.setText("♂" + yuePersonal.list.user.user_age);
                } else {
                    activity.txSex.setText("♀" + yuePersonal.list.user.user_age);
                }

                // The chat entry is hidden when either own or is_dark is "1". With own "0" and
                // is_dark "1" it is hidden; with both "0" it is shown.
                if ("1".equals(yuePersonal.list.user.own) || "1".equals(yuePersonal.list.user.is_dark)) {
                    activity.layout_chat.setVisibility(View.GONE);
                } else {
                    activity.layout_chat.setVisibility(View.VISIBLE);
                }

                activity.txJoinNumber.setText("参与过的约会（" + yuePersonal.list.cycount + "）");
                // Each list is cleared and then replaced by the parsed list, which is then handed
                // to its adapter through setNewData.
                activity.infoList.clear();
                activity.infoList = yuePersonal.list.info;
                activity.infoAdapter.setNewData(activity.infoList);
                activity.yueList.clear();
                activity.yueList = yuePersonal.list.list;
                activity.yueAdapter.setNewData(activity.yueList);
                // The ongoing count comes from the size of the new yueList, not from a server
                // field.
                activity.txIngNumber.setText("进行中的约会（" + activity.yueList.size() + "）");

                // The true flag tells RongIM to cache the user info that the provider returns.
                RongIM.setUserInfoProvider(new SameCityPersonUserInfoProvider(this, yuePersonal), true);
            } else {
                ToastUtils.show(activity, yuePersonal.msg);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A network failure shows a fixed failure text after the base StringCallback handling.
        ToastUtils.show(activity, "服务器连接失败");
    }
}
