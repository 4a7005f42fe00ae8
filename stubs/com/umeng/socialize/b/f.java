// Stand-in for Umeng Social's obfuscated SHARE_MEDIA (com.umeng.socialize.b.f): same platforms.
package com.umeng.socialize.b;

public enum f {
    WEIXIN, WEIXIN_CIRCLE
}
