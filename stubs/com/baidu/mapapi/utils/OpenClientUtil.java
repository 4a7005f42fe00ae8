// Stand-in for Baidu Map SDK's OpenClientUtil: there is no app store or browser on this host to get the app from.
package com.baidu.mapapi.utils;

import android.content.Context;

public class OpenClientUtil {
    public static void getLatestBaiduMapApp(Context context) {
    }
}
