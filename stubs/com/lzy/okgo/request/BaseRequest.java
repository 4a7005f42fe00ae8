// Stand-in for OkGo 2's BaseRequest: builds the OkHttp request (GET with a
// query; POST as a form, multipart when a file is put, or JSON) and sends it, calling the callback on
// the main looper. When the system property xlxmall.server is set (e.g. http://127.0.0.1:8090) every
// request goes to that address with its path and query kept.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest> {
    public static final String SERVER = "xlxmall.server";
    final String url;
    final boolean get;
    final Map<String, Object> params = new LinkedHashMap<>();
    String json;
    Object tag;
    String cacheKey;
    CacheMode cacheMode;

    BaseRequest(String url, boolean get) {
        this.url = url;
        this.get = get;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, Object value, boolean... isReplace) {
        // isReplace is ignored, so a repeated key keeps only its last value, where OkGo appends
        // the value when isReplace is false.
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams httpParams) {
        params.putAll(httpParams.map);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String key) {
        cacheKey = key;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode mode) {
        cacheMode = mode;
        return (R) this;
    }

    public void execute(final AbsCallback cb) {
        final Handler main = new Handler(Looper.getMainLooper());
        cb.onBefore(this);
        Request request;
        try {
            request = build();
        } catch (RuntimeException ex) {
            fail(main, cb, null, null, new IOException("bad url: " + url, ex));
            return;
        }
        OkGo.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(main, cb, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    // Any non-2xx code fails here, where OkGo 2 fails only 404 and codes from 500
                    // and parses other answers as a body.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    final Object data = cb.readBody(response, main);
                    // Bodies are stored whenever a key is set, whatever the cache mode, and
                    // nothing is kept without a key; OkGo stores nothing in its default no-cache
                    // mode and uses the request URL as the key when none is given.
                    if (cacheKey != null && data instanceof String) OkGo.CACHE.put(cacheKey, (String) data);
                    main.post(() -> {
                        cb.deliver(data, call, response);
                        cb.onAfter(data, null);
                    });
                } catch (Exception e) {
                    fail(main, cb, call, response, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** A cancelled call only gets onAfter; a failed one its cached body if kept, else onError. */
    private void fail(Handler main, final AbsCallback cb, final Call call, final Response response, final Exception e) {
        final boolean cancelled = call != null && call.isCanceled();
        final String cached = cancelled ? null : cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE && cacheKey != null ? OkGo.CACHE.get(cacheKey) : null;
        main.post(() -> {
            if (cached != null && cb instanceof StringCallback) {
                ((StringCallback) cb).onCacheSuccess(cached, call);
                cb.onAfter(cached, null);
            } else {
                if (!cancelled) cb.onError(call, response, e);
                cb.onAfter(null, e);
            }
        });
    }

    private Request build() {
        HttpUrl u = HttpUrl.get(url);
        String server = System.getProperty(SERVER);
        if (server != null && !server.isEmpty()) {
            String q = u.encodedQuery();
            u = HttpUrl.get(server.replaceAll("/+$", "") + u.encodedPath() + (q == null ? "" : "?" + q));
        }
        Request.Builder rb = new Request.Builder().tag(tag);
        if (get) {
            HttpUrl.Builder ub = u.newBuilder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                if (p.getValue() != null) ub.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
            }
            return rb.url(ub.build()).build();
        }
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        } else if (hasFile()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> p : params.entrySet()) {
                Object v = p.getValue();
                if (v instanceof File) {
                    File f = (File) v;
                    mb.addFormDataPart(p.getKey(), f.getName(), RequestBody.create(MediaType.get("application/octet-stream"), f));
                } else if (v != null) {
                    mb.addFormDataPart(p.getKey(), String.valueOf(v));
                }
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                if (p.getValue() != null) fb.add(p.getKey(), String.valueOf(p.getValue()));
            }
            body = fb.build();
        }
        return rb.url(u).post(body).build();
    }

    private boolean hasFile() {
        for (Object v : params.values()) {
            if (v instanceof File) return true;
        }
        return false;
    }
}
