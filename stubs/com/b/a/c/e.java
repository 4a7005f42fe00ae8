// Stand-in for OkGo 2's StringCallback (obfuscated com.b.a.c.e): hands the body as a String to
// a(String, Call, Response), which forwards to onSuccess; errors go to a(Call, Response, Exception),
// which forwards to onError.
package com.b.a.c;

import android.os.Handler;

import okhttp3.Call;
import okhttp3.Response;

public class e extends a {
    /** onSuccess */
    public void a(String s, Call call, Response response) {
        onSuccess(s, call, response);
    }

    /** onCacheSuccess */
    public void a(String s, Call call) {
    }

    @Override
    public void a(Call call, Response response, Exception e) {
        onError(call, response, e);
    }

    public void onSuccess(String s, Call call, Response response) {
    }

    public void onError(Call call, Response response, Exception e) {
    }

    @Override
    public Object readBody(Response response, Handler main) throws Exception {
        return response.body().string();
    }

    @Override
    public void deliver(Object data, Call call, Response response) {
        a((String) data, call, response);
    }
}
