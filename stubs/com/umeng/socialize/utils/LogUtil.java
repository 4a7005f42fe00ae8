// Stand-in for Umeng Social's LogUtil: writes its messages and hints to the Android log.
package com.umeng.socialize.utils;

import android.content.Context;
import android.util.Log;

public class LogUtil {
    private static final String TAG = "umeng_social";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void showHint(Context context, String hint) {
        Log.w(TAG, hint);
    }
}
