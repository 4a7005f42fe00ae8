// Stand-in for Umeng Social's UMShareListener. Implementors take SHARE_MEDIA or SharePlatform; each
// SharePlatform default forwards to the SHARE_MEDIA one, so a call reaches whichever one is overridden.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.model.SharePlatform;

public interface UMShareListener {
    default void onStart(SharePlatform p) { onStart(SHARE_MEDIA.valueOf(p.name())); }
    /**
     * These are empty defaults here, while in the library these SHARE_MEDIA methods are abstract.
     */
    default void onStart(SHARE_MEDIA p) {}

    default void onResult(SharePlatform p) { onResult(SHARE_MEDIA.valueOf(p.name())); }
    default void onResult(SHARE_MEDIA p) {}

    default void onError(SharePlatform p, Throwable t) { onError(SHARE_MEDIA.valueOf(p.name()), t); }
    default void onError(SHARE_MEDIA p, Throwable t) {}

    default void onCancel(SharePlatform p) { onCancel(SHARE_MEDIA.valueOf(p.name())); }
    default void onCancel(SHARE_MEDIA p) {}
}
