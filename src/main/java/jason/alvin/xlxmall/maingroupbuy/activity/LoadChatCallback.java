/*
 * Handles the reply to a chat login request for the goods detail page, with LoadingCallback built
 * on a separate Activity. On status 200 it saves the returned token and user id in the private
 * "chat" preferences, then passes the token to connectRong. Any other status toasts the server
 * message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class LoadChatCallback extends LoadingCallback {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    LoadChatCallback(GroupBuy_GoodsDetailActivity activity, Activity activity1) {
        super(activity1);
        goodsDetailActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Gson gson = new Gson();
        SameCity.LoadChat loadChat = gson.fromJson(s, SameCity.LoadChat.class);
        if (loadChat.status == 200) {
            SharedPreferences sp_token = goodsDetailActivity.getSharedPreferences("chat",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp_token.edit();
            editor.putString("conversation_token", loadChat.list.token);
            editor.putString("conversation_useId", loadChat.list.userid);
            // commit writes synchronously, so the stored token and user id are in place before
            // connectRong runs.
            editor.commit();
            goodsDetailActivity.connectRong(loadChat.list.token);
        } else {
            ToastUtils.showToast(goodsDetailActivity, loadChat.msg);
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Network failures show a fixed text here, not the okgoFailure string.
        ToastUtils.showToast(goodsDetailActivity, "服务器连接失败");
    }

}
