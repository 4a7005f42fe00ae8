// Stand-in for Umeng Social's UMShareAPI. No WeChat app is on this host, so a log-in cannot start:
// getPlatformInfo reports onError (posted to the main looper) and never onComplete.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.model.ErrorCode;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        ContextUtil.setContext(context.getApplicationContext());
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 2: the get-profile action
                listener.onError(platform, 2, new Throwable(ErrorCode.NotInstall.getMessage()));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no platform activity was started, so no result is for us
    }

    public void release() {
    }
}
