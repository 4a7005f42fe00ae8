// Stand-in for OkGo's StringCallback under its real name: the same callback as com.b.a.c.e.
package com.lzy.okgo.callback;

public class StringCallback extends com.b.a.c.e {
}
