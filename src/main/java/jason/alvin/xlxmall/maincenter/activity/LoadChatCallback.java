/*
 * Handles the chat-token response for SignUpSelectActivity. On status 200 it saves the token and
 * user id in the private "chat" preferences and connects to RongCloud with that token. A non-200
 * status, or a failed request, shows a toast instead.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class LoadChatCallback extends com.lzy.okgo.callback.StringCallback {
    final SignUpSelectActivity activity;
    LoadChatCallback(SignUpSelectActivity signUpSelectActivity) {
        this.activity = signUpSelectActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        SameCity.LoadChat loadBackBean = new Gson().fromJson(s, SameCity.LoadChat.class);
        if (loadBackBean.status==200) {
            SharedPreferences.Editor Conversationep = activity.getSharedPreferences("chat", Context.MODE_PRIVATE).edit();
            Conversationep.putString("conversation_token",loadBackBean.list.token);
            Conversationep.putString("conversation_useId",loadBackBean.list.userid);
            // commit writes synchronously, so the saved token is on disk before the connection
            // attempt starts.
            Conversationep.commit();
            activity.connectRong(loadBackBean.list.token);
        } else {
            // The server's msg text is shown as the reason.
            ToastUtils.showToast(activity, loadBackBean.msg);
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(activity, "服务器连接失败");
    }
}
