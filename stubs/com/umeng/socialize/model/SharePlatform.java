// Stand-in for the platform type of Umeng's own listener sources (model.SharePlatform): same platforms.
package com.umeng.socialize.model;

public enum SharePlatform {
    WEIXIN, WEIXIN_CIRCLE
}
