// Stand-in for com.net.http's HttpRequest, another name of OkGo's GET: request(url) is OkGo.get(url).
package com.net.http;

import com.b.a.j.j;

public class HttpRequest {
    public static j request(String url) {
        return new j(url, true);
    }
}
