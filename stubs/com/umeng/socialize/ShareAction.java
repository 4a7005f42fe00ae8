// Stand-in for Umeng Social's ShareAction. No share target exists on this host: share() and open()
// report onError (platform app not installed) to the callback on the main looper, never onResult.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.model.ErrorCode;
import com.umeng.socialize.model.SharePlatform;

/**
 * Nothing here opens a share screen, while the library's share() and open() start the platform app
 * or its share board.
 */
public class ShareAction {
    private SharePlatform platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = SharePlatform.valueOf(platform.name());
        return this;
    }

    /**
     * The media is dropped here, while the library attaches this link to the share.
     */
    public ShareAction withMedia(UMWeb media) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public SharePlatform getPlatform() {
        return platform;
    }

    public void share() {
        if (callback == null || platform == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(platform, new Throwable(ErrorCode.NotInstall.getMessage()));
            }
        });
    }

    /** The share board would list displayList; its first entry has no app either. */
    public void open() {
        if (platform == null && displayList.length > 0) setPlatform(displayList[0]);
        share();
    }
}
