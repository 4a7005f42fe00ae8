// Stand-in for OkGo 2's OkGo (obfuscated com.b.a.b): starts requests on one real OkHttp client and
// cancels them by tag.
package com.b.a;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.b.a.j.j;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class b_2 {
    public static final OkHttpClient CLIENT = new OkHttpClient();
    /** Last good body per cache key, for REQUEST_FAILED_READ_CACHE. */
    public static final Map<String, String> CACHE = new ConcurrentHashMap<>();
    private static final b_2 INSTANCE = new b_2();

    /** post */
    public static j aE(String url) {
        return new j(url, false);
    }

    /** post */
    public static j aA(String url) {
        return new j(url, false);
    }

    /** get */
    public static j aD(String url) {
        return new j(url, true);
    }

    /** getInstance */
    public static b_2 oY() {
        return INSTANCE;
    }

    /** cancelTag */
    public void I(Object tag) {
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
