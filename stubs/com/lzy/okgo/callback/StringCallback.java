// Stand-in for OkGo 2's StringCallback: hands the body as a String to onSuccess; errors go to onError.
package com.lzy.okgo.callback;

import android.os.Handler;

import okhttp3.Call;
import okhttp3.Response;

public class StringCallback extends AbsCallback {
    public void onSuccess(String s, Call call, Response response) {
    }

    public void onCacheSuccess(String s, Call call) {
    }

    @Override
    public Object readBody(Response response, Handler main) throws Exception {
        return response.body().string();
    }

    @Override
    public void deliver(Object data, Call call, Response response) {
        onSuccess((String) data, call, response);
    }
}
