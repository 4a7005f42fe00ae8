/*
 * Reads a server reply for MainActivity. Only when its status is 321 does it blank the stored
 * authcode in the private user preferences. Other statuses are ignored, and parse failures only
 * print a stack trace.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Result;

import okhttp3.Call;
import okhttp3.Response;

class AuthCodeClearCallback extends com.lzy.okgo.callback.StringCallback {
    final MainActivity activity;

    AuthCodeClearCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 321) {
                SharedPreferences.Editor editor = activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                editor.putString("authcode", "");
                // commit writes synchronously, so the blank value is on disk before onSuccess
                // returns.
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
