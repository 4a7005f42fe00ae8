/*
 * Handles the WXLogin response for SignUpSelectActivity. On status 200 it saves authcode and
 * user_id, registers the user with JPush under the alias and tag "u"+user_id, and sets the
 * RongCloud current user. It then requests a chat token, opens the phone-binding screen when the
 * mobile number is empty, and finishes the activity. A parse error or a failed request shows the
 * okgoFailure toast, and any other status does nothing.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Intent;
import android.net.Uri;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ChatManager;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class WxLoginCallback extends com.lzy.okgo.callback.StringCallback {
    final SignUpSelectActivity activity;
    WxLoginCallback(final SignUpSelectActivity signUpSelectActivity) {
        this.activity = signUpSelectActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            User.WXLogin wxLogin = new Gson().fromJson(s, User.WXLogin.class);
            if (wxLogin.status == 200) {
                String mobile = wxLogin.mobile;
                activity.editor.putString("authcode", wxLogin.authcode);
                activity.editor.putString("user_id", wxLogin.user_id);
                // commit is synchronous, so authcode and user_id are stored before the steps below
                // run.
                activity.editor.commit();
                //极光推送设置标签
                ChatManager.ChatConnectParams chatConnectParams = new ChatManager.ChatConnectParams();
                chatConnectParams.action=2;
                // For user_id 15, both the tag and the alias are "u15".
                activity.tags.add("u"+wxLogin.user_id);
                chatConnectParams.tags=activity.tags;
                JPushInterface.setAlias(activity, "u"+wxLogin.user_id, new AliasCallback(WxLoginCallback.this));
                // The static sequence counter is increased before handleAction, so this request
                // gets a number distinct from earlier ChatManager calls.
                ChatManager.sequence++;
                chatConnectParams.isAliasAction = activity.isAliasAction;
                ChatManager.getInstance().handleAction(activity.getApplicationContext(), ChatManager.sequence, chatConnectParams);
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(wxLogin.user_id, wxLogin.nickname, Uri.parse(wxLogin.face)));
                activity.requestChatToken(wxLogin.authcode);
                // Only an empty string opens the binding screen; a null mobile skips it.
                if ("".equals(mobile)) {     //判断手机号是否为空,是的话,进入绑定手机界面
                    Intent intent = new Intent(activity, BindAndCheckPhoneActivity.class);
                    intent.putExtra("authcode", wxLogin.authcode);
                    intent.putExtra("flag", 2);
                    activity.startActivity(intent);
                }
                // finish runs in both cases, so SignUpSelectActivity leaves the back stack whether
                // or not the binding screen was started.
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastRes(activity, R.string.okgoFailure);
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToastRes(activity, R.string.okgoFailure);
    }
}
