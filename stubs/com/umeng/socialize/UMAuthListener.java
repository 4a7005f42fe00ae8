// Stand-in for Umeng Social's UMAuthListener. Like UMShareListener, each SharePlatform default forwards
// to the SHARE_MEDIA one, so a call reaches whichever one the implementor overrides.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.model.SharePlatform;

import java.util.Map;

public interface UMAuthListener {
    default void onStart(SharePlatform p) { onStart(SHARE_MEDIA.valueOf(p.name())); }
    /**
     * These are empty defaults here, while the library's four SHARE_MEDIA methods are abstract and
     * must be implemented.
     */
    default void onStart(SHARE_MEDIA p) {}

    default void onComplete(SharePlatform p, int action, Map<String, String> data) { onComplete(SHARE_MEDIA.valueOf(p.name()), action, data); }
    default void onComplete(SHARE_MEDIA p, int action, Map<String, String> data) {}

    default void onError(SharePlatform p, int action, Throwable t) { onError(SHARE_MEDIA.valueOf(p.name()), action, t); }
    default void onError(SHARE_MEDIA p, int action, Throwable t) {}

    default void onCancel(SharePlatform p, int action) { onCancel(SHARE_MEDIA.valueOf(p.name()), action); }
    default void onCancel(SHARE_MEDIA p, int action) {}
}
