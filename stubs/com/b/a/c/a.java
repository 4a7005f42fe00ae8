// Stand-in for OkGo 2's AbsCallback (obfuscated com.b.a.c.a): the hooks a request calls, all on the
// main looper except readBody, which runs on OkHttp's thread.
package com.b.a.c;

import android.os.Handler;

import okhttp3.Call;
import okhttp3.Response;

public abstract class a {
    /** onBefore */
    public void a(com.b.a.j.b request) {
    }

    /** onError */
    public void a(Call call, Response response, Exception e) {
    }

    /** onAfter, after success or error */
    public void a(Object data, Exception e) {
    }

    public abstract Object readBody(Response response, Handler main) throws Exception;

    public abstract void deliver(Object data, Call call, Response response);
}
