/*
 * Handles the reply to the chat-token request for SignUpActivity. On status 200 it saves the token
 * and user id in the "chat" preferences and connects the IM client with that token. Otherwise it
 * shows the reply's msg. If the reply cannot be parsed or the request fails, it shows a
 * connection-failure toast.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SignUpChatCallback extends com.lzy.okgo.callback.StringCallback {
    final SignUpActivity activity;

    SignUpChatCallback(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        // Wrapped in try, so a malformed reply is reported instead of thrown from this callback.
        SameCity.LoadChat loadChat;
        try {
            loadChat = new Gson().fromJson(str, SameCity.LoadChat.class);
        } catch (JsonParseException e) {
            loadChat = null;
        }
        // A null here covers both a parse exception and a reply that Gson maps to no object.
        if (loadChat == null) {
            ToastUtils.showToast(this.activity, "服务器连接失败");
            return;
        }
        if (loadChat.status == 200) {
            SharedPreferences.Editor edit = this.activity.getSharedPreferences("chat", 0).edit();
            edit.putString("conversation_token", loadChat.list.token);
            edit.putString("conversation_useId", loadChat.list.userid);
            // commit writes synchronously, so the token and user id are stored before connectIm
            // starts.
            edit.commit();
            this.activity.connectIm(loadChat.list.token);
            return;
        }
        ToastUtils.showToast(this.activity, loadChat.msg);
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        // Uses the same fixed message as an unreadable reply.
        ToastUtils.showToast(this.activity, "服务器连接失败");
    }
}
