// Stand-in for Umeng Social's ContextUtil: the application context UMShareAPI.get was given, or null.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context c) {
        context = c;
    }
}
