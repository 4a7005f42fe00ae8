/*
 * Completes a WeChat login for SignUpActivity. On status 200 it stores authcode and user_id,
 * registers "u" plus the user id as a push alias and tag through JPush and ChatManager, sets the
 * current IM user and requests an IM token. If the reply's mobile is empty, it then opens
 * BindAndCheckPhoneActivity with the authcode and flag 2. Finally it closes this screen.
 * Exceptions are printed and shown with the okgoFailure toast.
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

class SignUpWxLoginCallback extends com.lzy.okgo.callback.StringCallback {
    final SignUpActivity activity;

    SignUpWxLoginCallback(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        try {
            User.WXLogin wXLogin = new Gson().fromJson(str, User.WXLogin.class);
            // Any other status shows no toast and does not close the screen.
            if (wXLogin.status == 200) {
                String mobile = wXLogin.mobile;
                this.activity.editor.putString("authcode", wXLogin.authcode);
                this.activity.editor.putString("user_id", wXLogin.user_id);
                // Unlike the password login, the preferences are committed before the push and
                // chat setup, so they are already saved if a later step throws.
                this.activity.editor.commit();
                ChatManager.ChatConnectParams chatConnectParams = new ChatManager.ChatConnectParams();
                chatConnectParams.action = 2;
                // For example, user id "42" gives "u42" as both the tag and the alias.
                this.activity.tags.add("u" + wXLogin.user_id);
                chatConnectParams.tags = this.activity.tags;
                JPushInterface.setAlias(this.activity, "u" + wXLogin.user_id, new SignUpWxAliasCallback(this));
                // The shared static counter is raised first, so this handleAction call carries the
                // next sequence number.
                ChatManager.sequence++;
                chatConnectParams.bindingPending = this.activity.bindingPending;
                ChatManager.getInstance().handleAction(this.activity.getApplicationContext(), ChatManager.sequence, chatConnectParams);
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(wXLogin.user_id, wXLogin.nickname, Uri.parse(wXLogin.face)));
                this.activity.requestImToken(wXLogin.authcode);
                // No phone number bound yet: ask the user to bind one
                if ("".equals(mobile)) {
                    Intent intent = new Intent(this.activity, BindAndCheckPhoneActivity.class);
                    intent.putExtra("authcode", wXLogin.authcode);
                    intent.putExtra("flag", 2);
                    this.activity.startActivity(intent);
                }
                // finish runs after startActivity, so leaving the binding screen does not come
                // back to this one.
                this.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error or any other exception gives the same toast as a network failure.
            ToastUtils.showToastRes(this.activity, R.string.okgoFailure);
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        // The request itself failed, so the toast uses the okgoFailure resource.
        ToastUtils.showToastRes(this.activity, R.string.okgoFailure);
    }
}
