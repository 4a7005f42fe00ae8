/*
 * Completes a login from the goods detail page using the server's reply to the third-party login
 * request. On status 200 it saves authcode and user_id in the private "user" preferences and
 * starts a ChatManager connection. It also sets the RongIM current user and calls
 * requestInstantMessaging with the authcode. A user with no mobile is sent to
 * BindAndCheckPhoneActivity. A toast follows, and other statuses toast the server message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.activity.BindAndCheckPhoneActivity;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ChatManager;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class WxLoginCallback extends com.lzy.okgo.callback.StringCallback {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    WxLoginCallback(GroupBuy_GoodsDetailActivity activity) {
        super();
        goodsDetailActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            User.WXLogin wxLogin = gson.fromJson(s, User.WXLogin.class);
            if (wxLogin.status == 200) {
                String mobile = wxLogin.mobile;
                SharedPreferences spConfig = goodsDetailActivity.getSharedPreferences("user", Context.MODE_PRIVATE);
                goodsDetailActivity.editor = spConfig.edit();
                goodsDetailActivity.editor.putString("authcode", wxLogin.authcode);
                goodsDetailActivity.editor.putString("user_id", wxLogin.user_id);
                // commit is synchronous, so the saved authcode and user_id can already be read by
                // everything started later in this method.
                goodsDetailActivity.editor.commit();
                ChatManager.ChatConnectParams connectParams = new ChatManager.ChatConnectParams();
                connectParams.action = 2;
                // The id gets a "u" prefix and goes into the activity's selectedIds, and that same
                // list object becomes targetIds. Each success adds another entry, so two logins as
                // user 5 leave "u5" twice.
                goodsDetailActivity.selectedIds.add("u" + wxLogin.user_id);
                connectParams.targetIds = goodsDetailActivity.selectedIds;
                // The static connectId is incremented before connect, so each connect call uses a
                // new id value.
                ChatManager.connectId++;
                // chatKey comes from the activity's string field as it stands at this point.
                connectParams.chatKey = goodsDetailActivity.string;
                ChatManager.getInstance().connect(
                        goodsDetailActivity.getApplicationContext(),
                        ChatManager.connectId, connectParams);
                RongIM.getInstance().setCurrentUserInfo(
                        new UserInfo(wxLogin.user_id,
                                wxLogin.nickname, Uri
                                .parse(wxLogin.face)));
                goodsDetailActivity.requestInstantMessaging(wxLogin.authcode);
                // An empty mobile opens the phone binding screen with flag 2 and the new authcode.
                // This activity stays open, and the success toast is still shown.
                if ("".equals(mobile)) {
                    Intent intent = new Intent(goodsDetailActivity, BindAndCheckPhoneActivity.class);
                    intent.putExtra("authcode", wxLogin.authcode);
                    intent.putExtra("flag", 2);
                    goodsDetailActivity.startActivity(intent);
                }
                ToastUtils.showToast(goodsDetailActivity, "登录成功");
            } else {
                ToastUtils.showToast(goodsDetailActivity, wxLogin.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(goodsDetailActivity, R.string.okgoFailure);
    }

}
