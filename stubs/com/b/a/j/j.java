// Stand-in for OkGo 2's PostRequest (obfuscated com.b.a.j.j), also the request the com.lzy.okgo and
// com.net.http names build: every builder method returns the request itself.
package com.b.a.j;

import org.json.JSONObject;

public class j extends b {
    public j(String url, boolean get) {
        super(url, get);
    }

    /** params(key, value) */
    public j b(String key, Object value, boolean... isReplace) {
        params.put(key, value);
        return this;
    }

    /** cacheMode */
    public j b(com.b.a.b.e mode) {
        cacheMode = mode;
        return this;
    }

    /** params(HttpParams) */
    public j c(com.b.a.i.b httpParams) {
        params.putAll(httpParams.map);
        return this;
    }

    /** upJson */
    public j E(JSONObject jsonObject) {
        json = jsonObject.toString();
        return this;
    }

    /** tag */
    public j N(Object tag) {
        this.tag = tag;
        return this;
    }

    /** cacheKey */
    public j bd(String key) {
        cacheKey = key;
        return this;
    }

    public j params(String key, Object value) {
        return b(key, value);
    }

    public j params(com.b.a.i.b httpParams) {
        return c(httpParams);
    }

    public void execute(com.b.a.c.a cb) {
        a(cb);
    }
}
