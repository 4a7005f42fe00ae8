// Stand-in for Umeng Social's SHARE_MEDIA (share platforms): the two the app shares to.
package com.umeng.socialize.bean;

/**
 * The library lists many more platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
