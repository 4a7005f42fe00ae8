/*
 * On a 200 reply, saves the chat token and user id to the private chat preferences, then passes
 * the token to MainActivity.connectRong. Any other status shows the server message as a toast.
 * Errors go only to the base callback's handling.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ChatTokenCallback extends com.lzy.okgo.callback.StringCallback {
    final MainActivity activity;

    ChatTokenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        // Parsing sits outside any try block, so an exception from fromJson propagates out of
        // onSuccess.
        SameCity.LoadChat result = new Gson().fromJson(s, SameCity.LoadChat.class);
        if (result.status == 200) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("chat", Context.MODE_PRIVATE).edit();
            editor.putString("conversation_token", result.list.token);
            editor.putString("conversation_useId", result.list.userid);
            editor.commit();

            activity.connectRong(result.list.token);
        } else {
            ToastUtils.show(activity, result.msg);
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
    }
}
