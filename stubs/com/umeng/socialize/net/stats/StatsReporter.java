// Stand-in for Umeng Social's StatsReporter: there is no stats server here, so reports go nowhere.
package com.umeng.socialize.net.stats;

import android.content.Context;

public class StatsReporter {
    public static void reportAuth(Context context, String platform, String result, String message, String tag) {
    }

    public static void reportAuthLogging(Context context, String platform, String result, String message, String tag) {
    }

    public static void reportShare(Context context, String platform, String result, String message, String tag) {
    }
}
