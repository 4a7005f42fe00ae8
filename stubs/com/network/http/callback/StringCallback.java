// Stand-in for com.network.http's StringCallback, another name of OkGo's: the same callback as com.b.a.c.e.
package com.network.http.callback;

public class StringCallback extends com.b.a.c.e {
}
