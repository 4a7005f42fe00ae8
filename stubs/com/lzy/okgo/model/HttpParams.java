// Stand-in for OkGo's HttpParams under its real name: put forwards to com.b.a.i.b.
package com.lzy.okgo.model;

import java.io.File;

public class HttpParams extends com.b.a.i.b {
    public void put(String key, String value) {
        a(key, value);
    }

    public void put(String key, File file) {
        a(key, file);
    }
}
