// Stand-in for OkGo 2's AbsCallback: the hooks a request calls, all on the
// main looper except readBody, which runs on OkHttp's thread.
package com.lzy.okgo.callback;

import android.os.Handler;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback {
    public void onBefore(BaseRequest request) {
    }

    public void onError(Call call, Response response, Exception e) {
    }

    /** After success or error. */
    public void onAfter(Object data, Exception e) {
    }

    public abstract Object readBody(Response response, Handler main) throws Exception;

    public abstract void deliver(Object data, Call call, Response response);
}
