// Stand-in for OkGo's OkGo under its real name: the same requests as com.b.a.b_2.
package com.lzy.okgo;

import com.b.a.j.j;

public class OkGo {
    public static j post(String url) {
        return new j(url, false);
    }

    public static j get(String url) {
        return new j(url, true);
    }
}
