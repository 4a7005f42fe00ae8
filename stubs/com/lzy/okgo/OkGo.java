// Stand-in for OkGo 2's OkGo: starts requests on one real OkHttp client and cancels them by tag.
package com.lzy.okgo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    /**
     * CACHE lives only in memory and is lost when the process ends, unlike OkGo, which keeps its
     * cache in a database.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    /** Last good body per cache key, for REQUEST_FAILED_READ_CACHE. */
    public static final Map<String, String> CACHE = new ConcurrentHashMap<>();
    private static final OkGo INSTANCE = new OkGo();

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public void cancelTag(Object tag) {
        for (Call call : CLIENT.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : CLIENT.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public void cancelAll() {
        CLIENT.dispatcher().cancelAll();
    }
}
