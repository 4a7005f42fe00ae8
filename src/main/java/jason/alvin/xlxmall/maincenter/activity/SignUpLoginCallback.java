/*
 * Completes a password login for SignUpActivity. On status 200 it does the following in order:
 * adds "u" plus the user id as a push tag and alias, asks ChatManager to apply the tags, stores
 * authcode and user_id, sets the current IM user, requests an IM token, posts FlagHolder(true) on
 * EventBus and closes the screen. Other statuses show the reply's msg. Exceptions are printed.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.net.Uri;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.FlagHolder;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ChatManager;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

class SignUpLoginCallback extends com.lzy.okgo.callback.StringCallback {
    final SignUpActivity activity;

    SignUpLoginCallback(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        try {
            User.Login login = new Gson().fromJson(str, User.Login.class);
            if (login.status == 200) {
                ChatManager.ChatConnectParams chatConnectParams = new ChatManager.ChatConnectParams();
                chatConnectParams.action = 2;
                // The tag and the alias share one form. For example, user id "42" gives "u42".
                this.activity.tags.add("u" + login.user_info.user_id);
                chatConnectParams.tags = this.activity.tags;
                JPushInterface.setAlias(this.activity, "u" + login.user_info.user_id, new SignUpLoginAliasCallback(this));
                // The static counter is raised before handleAction, so each call receives the next
                // number in the sequence.
                ChatManager.sequence++;
                chatConnectParams.bindingPending = this.activity.bindingPending;
                ChatManager.getInstance().handleAction(this.activity.getApplicationContext(), ChatManager.sequence, chatConnectParams);
                this.activity.editor.putString("authcode", login.authcode);
                this.activity.editor.putString("user_id", login.user_info.user_id);
                // The values are committed before the screen closes. requestImToken receives the
                // authcode directly rather than reading it back.
                this.activity.editor.commit();
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(login.user_info.user_id, login.user_info.nickname, Uri.parse(login.user_info.face)));
                this.activity.requestImToken(login.authcode);
                Log.d("TAG", "onSuccess: " + login.user_info.user_id);
                // The event is posted before finish(), so subscribers hear of it while this
                // activity is still open.
                EventBus.getDefault().post(new FlagHolder(true));
                this.activity.finish();
                return;
            }
            ToastUtils.showToast(this.activity, login.msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        // The request itself failed, so the toast uses the okgoFailure resource.
        ToastUtils.showToastRes(this.activity, R.string.okgoFailure);
    }
}
