/*
 * Handles the reply to a chat-load request. A 200 status saves the returned IM token and user id
 * in the private "chat" preferences, then opens ConversationActivity for the viewed user. Any
 * other status toasts the server message, and network errors toast a fixed failure text after the
 * base class handling.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityPersonChatCallback extends LoadingCallback {
    final SameCityPersonActivity activity;

    SameCityPersonChatCallback(SameCityPersonActivity sameCityPersonActivity, Activity activity2) {
        super(activity2);
        activity = sameCityPersonActivity;
    }


    @Override
    public void onSuccess(String s, Call call, Response response) {
        SameCity.LoadChat loadChat = new Gson().fromJson(s, SameCity.LoadChat.class);
        if (200 == loadChat.status) {
            // commit writes synchronously, so both values are stored before the next activity is
            // started.
            SharedPreferences.Editor editor = activity.getSharedPreferences("chat", Context.MODE_PRIVATE).edit();
            editor.putString("conversation_token", loadChat.list.token);
            editor.putString("conversation_useId", loadChat.list.userid);
            editor.commit();

            Intent intent = new Intent(activity, ConversationActivity.class);
            // The extras carry the viewed user's id, their loaded name as the title, and a source
            // value of "personal". username is empty until the profile response has filled it in.
            intent.putExtra("userid", activity.user_id);
            intent.putExtra("title", activity.username);//标题显示姓名
            intent.putExtra("source", "personal");
            activity.startActivity(intent);
        } else {
            ToastUtils.show(activity, loadChat.msg);
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, "服务器连接失败");
    }
}
