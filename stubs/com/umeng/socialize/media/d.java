// Stand-in for Umeng Social's obfuscated UMImage (com.umeng.socialize.media.d).
package com.umeng.socialize.media;

import android.content.Context;

public class d extends UMImage {
    public d(Context context, String url) {
        super(context, url);
    }
}
